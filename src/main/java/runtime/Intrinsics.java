/*
 * These null checks throw NullPointerException with a message naming the parameter or expression,
 * and otherwise return without effect. throwNpe throws one with no message every time.
 */
package runtime;

/** Null checks of the kind compiled Kotlin code makes. */
public class Intrinsics {
    public static void checkParameterNotNull(connection.ConnectionPool value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }
}
