package document;

/** The colors of a region map's value range. */
public class ValueColorsModel {
    /**
     * The colors at the low, middle and high ends of the range.
     */
    public DrawingColor minColor;
    public DrawingColor midColor;
    public DrawingColor maxColor;
}
