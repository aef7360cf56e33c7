package document;

public class SizeUtil {
    /** True when both halves of a packed size are zero. */
    public static boolean isEmpty(long size) {
        // The low 32 bits hold the width as float bits; -0.0 also counts as zero.
        return Float.intBitsToFloat((int) size) == 0.0F && getHeight(size) == 0.0F;
    }

    public static float getHeight(long size) {
        return app.util.Points.getY(size);
    }

    /** A packed size with both halves scaled. */
    public static long scale(long size, float factor) {
        // For example, width 2, height 3 and factor 1.5 give 3 and 4.5.
        return app.util.Points.of(Float.intBitsToFloat((int) size) * factor, app.util.Points.getY(size) * factor);
    }
}
