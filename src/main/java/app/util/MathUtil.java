/** Angle and interpolation helpers. */
package app.util;

public class MathUtil {
    /** The point at the given distance from start towards end, on packed points. */
    public static long interpolate(long start, long end, float distance) {
        float x0 = Float.intBitsToFloat((int) start), y0 = Points.getY(start);
        float x1 = Float.intBitsToFloat((int) end), y1 = Points.getY(end);
        double length = Math.hypot(x1 - x0, y1 - y0);
        // Equal points give start, which avoids dividing by zero.
        if (length == 0) {
            return start;
        }
        // distance is not clamped: beyond the length goes past end, negative goes back before
        // start; from (0, 0) to (3, 4), distance 5 gives (3, 4).
        float t = (float) (distance / length);
        return Points.of(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t);
    }

    public static boolean nearlyEqual(Object value, double other, double epsilon) {
        // value must be a Number, or the cast throws.
        return Math.abs(((Number) value).doubleValue() - other) <= epsilon;
    }

    /** Rounds to the nearest whole number, halves to even. */
    public static double round(double value) {
        // Math.rint: 2.5 gives 2.0 and 3.5 gives 4.0.
        return Math.rint(value);
    }

    /** The angle in radians brought into [0, 2 pi). */
    public static double normalizeAngle(double radians) {
        double full = Math.PI * 2.0;
        // % keeps the sign of the dividend, so -pi/2 stays -pi/2 here and becomes 3 pi/2 below.
        double result = radians % full;
        return result < 0 ? result + full : result;
    }
}
