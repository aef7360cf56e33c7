package app.util;

/** How an outline is drawn: its paint and its width (0 for the thinnest line the device draws). */
public class StrokeStyle {
    public FillStyle fill;
    /**
     * Width 1 applies until a caller sets another.
     */
    public float width = 1.0F;

    public StrokeStyle(BoxBounds color) {
        this.fill = new SolidFill(color);
    }
}
