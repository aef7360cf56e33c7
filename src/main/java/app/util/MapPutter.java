/** Packed points (two floats in a long, x low and y high) and format comparison. */
package app.util;

public class MapPutter {
    public static boolean areEqual(document.FormatRef a, document.FormatRef b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int getY(long point) {
        return (int) Float.intBitsToFloat((int) (point >>> 32));
    }

    public static long pack(float x, float y) {
        return Points.of(x, y);
    }
}
