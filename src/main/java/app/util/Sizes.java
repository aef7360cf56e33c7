/** Sizes packed like points: width low, height high. */
package app.util;

public class Sizes {
    /**
     * Same packing as Points.of, so a size reads back with the point accessors.
     */
    public static long of(float width, float height) {
        return Points.of(width, height);
    }
}
