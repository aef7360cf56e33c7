/** A solid or tiled fill resource. */
package engine;

public class FillResource extends PaintResource {
    public TilingPattern tilingPattern;
    public final Object owner;
    public Object color;
    public Object bounds;

    public FillResource(Object owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public FillResource(Object owner, String name, Object color, Object bounds) {
        this(owner, name);
        this.color = color;
        // The colour is also the shape this resource paints, so the inherited matches compares
        // against it; a colour that is not a ChartShape throws ClassCastException here.
        this.shape = (app.util.ChartShape) color;
        this.bounds = bounds;
    }
}
