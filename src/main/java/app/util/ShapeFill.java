/** A linear gradient fill: start and end colours, optional stops, the gradient line and its transform. */
package app.util;

public class ShapeFill extends OptionTarget {
    public EndColor endColor;
    public StartColor startColor;
    /** The box the gradient runs across, left to right. */
    public Bounds rect;
    /** The gradient line's packed start and end points. */
    public long start;
    public long end;
    public int flags;

    public ShapeFill(Bounds rect) {
        this.rect = rect;
        // The default gradient line runs along the top edge, from left to right.
        start = Points.of(rect.x, rect.y);
        end = Points.of(rect.x + rect.width, rect.y);
    }

    public ShapeFill(Bounds rect, BoxBounds startColor, BoxBounds endColor) {
        this(rect);
        this.startColor = new StartColor();
        // Only the ARGB values are taken, into colour objects of the fill's own.
        this.startColor.argb = startColor.argb;
        this.endColor = new EndColor();
        this.endColor.argb = endColor.argb;
    }
}
