package core;

/** Unit conversions: points, twips (1/20 point), pixels at 96 dpi and 16.16 fixed point. */
public final class ScalingHelper {
    private ScalingHelper() {
    }

    public static int pointsToTwips(double points) {
        return ParseUtil.roundToInt(points * 20.0);
    }

    /** Pixels at 96 dpi to points. */
    public static double toPoints(double pixels) {
        return pixels * 72.0 / 96.0;
    }

    /** A value as 16.16 fixed point. */
    public static int toFixed(double value) {
        return ParseUtil.roundToInt(value * 65536.0);
    }
}
