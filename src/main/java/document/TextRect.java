package document;

/** A rectangle of a custom shape that holds its text, by its edges. */
public class TextRect {
    /**
     * The edges are kept as given, with no check that left lies before right or top above bottom.
     */
    public final CoordinateValue left;
    public final CoordinateValue top;
    public final CoordinateValue right;
    public final CoordinateValue bottom;

    public TextRect(CoordinateValue left, CoordinateValue top, CoordinateValue right, CoordinateValue bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
