package app.util;

/** Comparisons of float values within float precision. */
public final class FloatMath {
    public static final float EPSILON = 1e-5F;

    public static boolean isZero(double value) {
        // The bound is inclusive, so a value of exactly EPSILON counts as zero.
        return Math.abs(value) <= EPSILON;
    }

    public static boolean nearlyEqual(float a, float b) {
        return isZero(a - b);
    }
}
