package document;

/** Conversions between pixels at a resolution and screen pixels. */
public class PixelMath {
    /** The pixels shown at 96 dpi for pixels at the resolution in dpi (0 taken as 96). */
    public static int scale(int pixels, double dpi) {
        // E.g. 200 pixels at 192 dpi show as 100; a positive result is never below 1, and dpi 0 or
        // less keeps the count.
        return dpi <= 0 ? pixels : Math.max(1, (int) Math.round(pixels * 96.0 / dpi));
    }
}
