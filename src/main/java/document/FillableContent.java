package document;

/** Shape content that carries the shape's fill. */
public class FillableContent extends ShapeContent {
    public ShapeFormat fill;

    public ShapeFormat getFill() { return fill; }

    /**
     * Stored as given; getFill hands back the same object typed as ShapeFormat.
     */
    public void setFill(FillData fill) { this.fill = fill; }
}
