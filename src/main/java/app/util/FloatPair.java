/** Two floats packed in a long: x in the low 32 bits, y in the high 32 bits. */
package app.util;

public class FloatPair {
    public static long pack(float x, float y) {
        // Packing is done by Points.of.
        return Points.of(x, y);
    }

    public static float getY(long pair) {
        return Points.getY(pair);
    }
}
