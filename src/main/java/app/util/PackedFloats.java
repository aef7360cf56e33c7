/** Parts of two floats packed in a long (x low, y high). */
package app.util;

public class PackedFloats {
    public static double high(long packed) {
        // Gives y, whose float bits are the high 32 bits, widened to double.
        return Float.intBitsToFloat((int) (packed >>> 32));
    }
}
