package document;

/**
 * Props of a laid-out table or cell by key (3030 its vertical merge, 3040 its horizontal merge, ...),
 * with its indent in points, its outer and inner borders, whether its content is clipped and the
 * structure label number it is tagged with.
 */
public class CellProps extends Props {
    /**
     * NaN marks "no indent". hasIndent must use isNaN, since NaN never equals itself.
     */
    public double indent = Double.NaN;
    public Edge outerBorder = Geometry.toEdge(null);
    public Edge innerBorder = Geometry.toEdge(null);
    public boolean clipped;
    public int labelIndex;
    /** The preferred width; for a cell, the format its laid-out width is written to. */
    public LengthSpec preferredWidth = LengthSpec.AUTO;
    public CellFormat format;

    public boolean hasIndent() {
        return !Double.isNaN(indent);
    }

    public double getIndent() {
        return indent;
    }

    public Edge getBorder(boolean outer) {
        return outer ? outerBorder : innerBorder;
    }

    public boolean isClipped() {
        return clipped;
    }

    public LengthSpec getPreferredWidth() {
        return preferredWidth;
    }

    /** The left (3090) and right (3100) padding, in points. */
    public double getLeftMargin() {
        // The key must be set. Twips divided by 20 give points, so 180 gives 9.
        return (Integer) getProperty(3090) / 20.0;
    }

    public double getRightMargin() {
        return (Integer) getProperty(3100) / 20.0;
    }

    /** The laid-out width less the padding, in points. */
    public double getContentWidth() {
        // Needs format set. Example: width 2880 with paddings of 108 each gives 144 - 5.4 - 5.4 =
        // 133.2 points.
        return format.getWidth() / 20.0 - getLeftMargin() - getRightMargin();
    }
}
