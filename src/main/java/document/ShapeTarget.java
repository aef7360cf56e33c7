package document;

/** Where visited shapes are drawn, with the colour of the shape being drawn (packed ARGB). */
public class ShapeTarget {
    /**
     * Held as a long with the packed ARGB value; starts at 0.
     */
    public long color;
}
