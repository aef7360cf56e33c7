/** A border: line style, width (eighths of a point), colour, spacing and shadow. */
package document;

public class Border implements Cloneable, EdgeSpacing {
    public boolean shadow;
    public int lineStyle;
    public int lineWidth;
    public int space;
    public int colorIndex;
    public Object color;

    /**
     * A shallow copy: the colour object is shared with the original.
     */
    public Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }

    /** A border with no line. */
    public static Object createNone() {
        return new Border();
    }

    /** The line's width in points; no line takes no room. */
    public double getSize() {
        // Example: a nonzero style with width 12 gives 1.5 points. Style 0 gives 0 whatever the
        // width.
        return lineStyle == 0 ? 0 : lineWidth / 8.0;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }
}
