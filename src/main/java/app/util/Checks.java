/** Argument checks that throw with the argument's name. */
package app.util;

public class Checks {
    public static boolean areEqual(app.view.ShapeWrapper a, app.view.ShapeWrapper b) {
        // True for the same wrapper or for two wrapping the same target by reference. Two nulls
        // are equal; a single null is not.
        return a == b || (a != null && b != null && a.target == b.target);
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** The value must lie between -low and high (inclusive when asked). */
    public static void checkRange(double value, double low, double high, boolean inclusive, String name) {
        // The low bound is negated: low 1 and high 1, inclusive, accept -1 to 1. NaN always
        // throws.
        boolean inside = inclusive ? value >= -low && value <= high : value > -low && value < high;
        if (!inside) {
            throw new IllegalArgumentException(name + " is out of range");
        }
    }

    public static void checkString(String value, String name) {
        // Whitespace-only strings pass; only null and "" are rejected.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " must be a non-empty string");
        }
    }
}
