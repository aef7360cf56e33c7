/** A font: its family, CSS style and weight, or as EMF+ gives it, its size in a unit and its style bits. */
package app.util;

public class FontSpec {
    public String family;
    public String style;
    public String weight;
    /**
     * Measured in unit; with unit 3, an emSize of 12 is 12 points.
     */
    public float emSize;
    /** 0 world, 1 display, 2 pixel, 3 point, 4 inch, 5 document, 6 millimetre. */
    public int unit;
    /** 1 bold, 2 italic, 8 strikeout; underline is kept apart. */
    public int styleFlags;
    public boolean underline;
    /** The context the size is measured in. */
    public StyleContext context;
}
