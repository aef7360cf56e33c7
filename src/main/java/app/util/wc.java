package app.util;

/** Builds an exception message: the prefix followed by the exception's own message. */
public final class wc {
    private wc() {
    }

    public static String k(Exception e, StringBuilder prefix) {
        // Appends to the given builder itself. A null message adds "null".
        return prefix.append(e.getMessage()).toString();
    }
}
