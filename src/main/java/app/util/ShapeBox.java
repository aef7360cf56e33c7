/** A box-shaped fill or clip: its bounds and fill colour. */
package app.util;

public class ShapeBox extends ChartShape {
    public engine.Color fill;
    public final BoxBounds bounds;

    public ShapeBox(BoxBounds bounds) {
        this.bounds = bounds;
    }

    /** A solid fill of a fully transparent colour paints nothing. */
    @Override
    public boolean isNone() {
        // Only alpha 0 counts as none; any other alpha paints.
        return bounds.alpha() == 0;
    }
}
