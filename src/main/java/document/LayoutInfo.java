package document;

/**
 * How an element is laid out: for a shape its rotation in degrees, flip (1 horizontal, 2
 * vertical) and locked aspect ratio; for a chart element its manual position and size (as
 * factors of the chart with mode 1, else as edges) and the fill of its text.
 */
public class LayoutInfo implements Cloneable {
    public int xMode;
    public int yMode;
    public double x;
    public double y;
    public double width;
    public double height;
    public double rotation;
    public int flip;
    public boolean aspectRatioLocked;
    public FillFormat textFill;

    /** Whether a manual size is given. */
    public boolean hasWidth() {
        // Zero or negative means no manual size, so 0 cannot be set as a width.
        return width > 0;
    }

    public boolean hasHeight() {
        return height > 0;
    }

    public void setRotation(double rotation) {
        this.rotation = rotation;
    }

    public void setFlip(int flip) {
        this.flip = flip;
    }

    public void setAspectRatioLocked(boolean locked) {
        this.aspectRatioLocked = locked;
    }

    /** The text style is held by the layout itself. */
    public LayoutInfo getTextStyle() {
        // Because this returns the same object, setFill on it sets this layout's textFill.
        return this;
    }

    public void setFill(FillFormat fill) {
        this.textFill = fill;
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares textFill with the original.
     */
    public LayoutInfo copy() {
        try {
            return (LayoutInfo) clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
