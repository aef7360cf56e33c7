package document;

/**
 * A table column while its width is computed: the width its cells ask for and their extent, the
 * same two after spanning cells are spread (resolved), and the final width in points.
 */
public class ColumnInfo {
    public LengthSpec width;
    public Extent extent;
    public LengthSpec resolvedWidth;
    public Extent resolvedExtent;
    /**
     * 0.0 until the final width is computed.
     */
    public double finalWidth;
}
