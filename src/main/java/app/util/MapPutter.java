/** Packed points (two floats in a long, x low and y high), map filing and value comparison. */
package app.util;

import java.util.HashMap;

public class MapPutter {
    /** Whether both are null or equal. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void put(HashMap map, Object key, Object value) {
        map.put(key, value);
    }

    /**
     * Every unpack helper below returns Y, the high 32 bits, whatever its name.
     */
    public static float getY(long point) {
        return Points.getY(point);
    }

    public static float unpackY(long point) {
        return Points.getY(point);
    }

    public static float unpackHeight(long size) {
        return Points.getY(size);
    }

    public static float longToFloat(long point) {
        return Points.getY(point);
    }

    public static float toFloat(long point) {
        return Points.getY(point);
    }

    public static float map(long point) {
        return Points.getY(point);
    }

    /** Whether the point is the empty point (0, 0). */
    public static boolean isEmptyPacked(long point) {
        // Negative zero counts too, since -0f == 0f.
        return Float.intBitsToFloat((int) point) == 0f && Points.getY(point) == 0f;
    }

    /**
     * All three pack helpers give the same packed point.
     */
    public static long pack(float x, float y) {
        return Points.of(x, y);
    }

    public static long packOffset(float x, float y) {
        return Points.of(x, y);
    }

    public static long pointOf(float x, float y) {
        return Points.of(x, y);
    }
}
