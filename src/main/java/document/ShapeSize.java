/*
 * Immutable width, height and type triple whose equality and hash cover all three, so it can serve
 * as a map or set key.
 */
package document;

/** The size of a shape of a geometry type, usable as a key. */
public final class ShapeSize {
    public final double width;
    public final double height;
    public final int type;

    public ShapeSize(double width, double height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShapeSize)) {
            return false;
        }
        ShapeSize size = (ShapeSize) other;
        return size.width == width && size.height == height && size.type == type;
    }

    @Override
    public int hashCode() {
        // Mixes the three hashes with the multiplier 397. For width 0, height 0 and type 5, both
        // double hashes are 0, so the result is (0*397^0)*397^5 = 5.
        return (Double.hashCode(width) * 397 ^ Double.hashCode(height)) * 397 ^ type;
    }
}
