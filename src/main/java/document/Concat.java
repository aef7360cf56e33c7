package document;

/** Joins a message and the value it is about. */
public final class Concat {
    public static String join(Object value, String message) {
        // The message comes first; a null value is appended as "null".
        return message + value;
    }
}
