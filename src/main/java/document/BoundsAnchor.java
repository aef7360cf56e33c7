/** Places a shape at given bounds. */
package document;

public class BoundsAnchor {
    public final Object shape;
    public final Object bounds;

    public BoundsAnchor(Object shape, Object bounds) {
        // Both are kept as given, without copy or check.
        this.shape = shape;
        this.bounds = bounds;
    }
}
