package core;

/** Argument checks and packed sizes. */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Value cannot be null.\r\nParameter name: " + name);
        }
    }

    /** Width in the low 32 bits, height in the high. */
    public static long packSize(int width, int height) {
        return app.util.ArrayUtil2.packInts(width, height);
    }
}
