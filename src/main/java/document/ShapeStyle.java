package document;

/** How a laid-out shape is drawn: filled or outlined only. */
public class ShapeStyle {
    /**
     * Fixed at construction, so a style cannot switch between filled and outlined.
     */
    public final boolean filled;

    public ShapeStyle(boolean filled) {
        this.filled = filled;
    }

    public boolean isFilled() {
        return filled;
    }
}
