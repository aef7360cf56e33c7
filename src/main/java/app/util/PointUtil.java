/** Packed points and sizes (two floats in a long, x low and y high), and filing under unique keys. */
package app.util;

import java.util.HashMap;

public class PointUtil {
    public static double getY(long point) {
        return Points.getY(point);
    }

    /** True when both halves are zero. */
    public static boolean isZero(long point) {
        // The x half is the low 32 bits; -0.0F also counts as zero, since == treats it as equal.
        return Float.intBitsToFloat((int) point) == 0.0F && Points.getY(point) == 0.0F;
    }

    public static long pack(float x, double y) {
        // y is narrowed to float, so precision beyond a float is lost.
        return Points.of(x, (float) y);
    }

    /** Files the value under a key the map does not hold yet; a key already there is an error. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putUnique(HashMap map, Object key, Object value) {
        // Checking first keeps the existing value; HashMap.put alone would overwrite it.
        if (map.containsKey(key)) {
            throw new IllegalArgumentException("An item with the same key has already been added: " + key);
        }
        map.put(key, value);
    }
}
