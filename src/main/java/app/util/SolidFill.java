package app.util;

/** A fill of a single colour. */
public class SolidFill extends FillStyle {
    /**
     * Final: a fill keeps the colour object it was made with.
     */
    public final BoxBounds color;

    public SolidFill(BoxBounds color) {
        this.color = color;
    }
}
