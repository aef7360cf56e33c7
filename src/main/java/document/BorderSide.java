package document;

/** One side of a box border: line style, width and color; style 0 draws no line. */
public class BorderSide implements EdgeSpacing {
    public int lineStyle;
    public int lineWidth;
    public int color;

    public int width() {
        return lineStyle == 0 ? 0 : lineWidth;
    }

    /** The width in points (lineWidth is in eighths of a point). */
    public double getSize() {
        // Style 0 gives 0. Example: lineWidth 4 gives 0.5 points.
        return width() / 8.0;
    }
}
