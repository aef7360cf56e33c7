package core;

/** Small numeric helpers for parsed values. */
public final class ParseUtil {
    private ParseUtil() {
    }

    public static boolean isEven(int value) {
        return (value & 1) == 0;
    }

    public static boolean isZero(double value) {
        return app.util.ArrayUtil.isZero(value);
    }

    /** Rounds half away from zero. */
    public static int roundToInt(double value) {
        return (int) (value < 0 ? -Math.floor(-value + 0.5) : Math.floor(value + 0.5));
    }
}
