package document;

public class SizeUtil {
    /** A packed size with both halves scaled. */
    public static long scale(long size, float factor) {
        return app.util.Points.of(Float.intBitsToFloat((int) size) * factor, app.util.Points.getY(size) * factor);
    }
}
