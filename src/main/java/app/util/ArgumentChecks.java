/*
 * Forwards null checks to ArrayUtil2, which throws NullPointerException carrying the argument's
 * name.
 */
package app.util;

/** Checks of method arguments. */
public final class ArgumentChecks {
    public static void checkNotNull(Object value, String name) {
        ArrayUtil2.checkNotNull(value, name);
    }

    private ArgumentChecks() { }
}
