/** A box-shaped fill or clip: its bounds and fill colour. */
package app.util;

public class ShapeBox extends ChartShape {
    public engine.Color fill;
    public final Bounds bounds;

    public ShapeBox(Bounds bounds) {
        this.bounds = bounds;
    }
}
