/** Packed points and sizes (two floats in a long, x low and y high). */
package app.util;

public class PointUtil {
    public static double getY(long point) {
        return Points.getY(point);
    }

    /** True when both halves are zero. */
    public static boolean isZero(long point) {
        return Float.intBitsToFloat((int) point) == 0.0F && Points.getY(point) == 0.0F;
    }

    public static long pack(float x, double y) {
        return Points.of(x, (float) y);
    }
}
