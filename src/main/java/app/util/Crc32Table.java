package app.util;

import java.util.HashMap;

/** The CRC-32 table, and small helpers: argument checks, map lookups, packed points, rounding and unit conversions. */
public class Crc32Table {
    /** Reflected CRC-32 (polynomial 0xEDB88320) remainders of each byte. */
    public static final int[] table = new int[256];

    static {
        // Each entry is the byte run through eight rounds of the reflected polynomial, low bit
        // first. For example, entry 0 stays 0 and entry 128 becomes 0xEDB88320.
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                // The unsigned shift brings in a zero at the top, so only the polynomial can set
                // the high bit.
                c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
            }
            table[n] = c;
        }
    }

    public static void checkNotNull(String value, String name) {
        ArrayUtil2.checkNotNull(value, name);
    }

    public static void checkNotNullValue(Object value, String name) {
        ArrayUtil2.checkNotNull(value, name);
    }

    /** The table record under the tag, or null. */
    public static Object findEntry(LinkedMap tables, String tag) {
        // A tag that is not in the map gives null without get being called.
        return tables.containsKey(tag) ? tables.get(tag) : null;
    }

    public static Object lookup(HashMap table, Object key) {
        return table.get(key);
    }

    public static Object get(HashMap map, Object key) {
        return map.get(key);
    }

    public static Object getByKey(HashMap map, int key) {
        return map.get(key);
    }

    public static void put(HashMap map, Object key, Object value) {
        map.put(key, value);
    }

    /** The float in the high half of a packed pair. */
    public static float high(long packed) {
        return Points.getY(packed);
    }

    public static long pack(float low, float high) {
        return Points.of(low, high);
    }

    /** The box's size as a packed point. */
    public static long packSize(Bounds box) {
        return box.getSize();
    }

    /** A rectangle in thousandths of a point as one in points. */
    public static Bounds toRect(IntRect rect) {
        // For example, an x of 1500 thousandths becomes 1.5 points.
        return new Bounds(rect.x / 1000.0F, rect.y / 1000.0F, rect.width / 1000.0F, rect.height / 1000.0F);
    }

    /** Rounds half to even. */
    public static double round(double value) {
        // Halves go to the even neighbour: 2.5 gives 2.0 and 3.5 gives 4.0.
        return Math.rint(value);
    }

    public static float roundFloat(float value) {
        return (float) Math.rint(value);
    }

    public static int roundToInt(float value) {
        // The cast saturates, so values past the int range give Integer.MAX_VALUE or MIN_VALUE,
        // and NaN gives 0.
        return (int) Math.rint(value);
    }

    public static double toDegrees(double radians) {
        return Math.toDegrees(radians);
    }

    /** Pixels at 96 dpi in points. */
    public static double toPoints(int pixels) {
        // 96 pixels is one inch, which is 72 points.
        return core.ScalingHelper.toPoints(pixels);
    }

    /** Points in EMU. */
    public static int toUnits(double points) {
        // One point is 12700 EMU.
        return Conversions.toEmu(points);
    }
}
