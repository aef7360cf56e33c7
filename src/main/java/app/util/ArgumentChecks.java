package app.util;

/** Checks of method arguments. */
public final class ArgumentChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    private ArgumentChecks() { }
}
