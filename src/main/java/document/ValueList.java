package document;

import app.util.BoxBounds;

/** A border of a text wrap or frame: colour, line style, width in points and shadow. */
public class ValueList {
    /**
     * Starts as BoxBounds.EMPTY, never null, until a color is set.
     */
    public BoxBounds color = BoxBounds.EMPTY;
    public int lineStyle;
    public double width;
    public boolean shadow;

    public void setColor(BoxBounds color) {
        this.color = color;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    /** With showLine, a border that has no line yet gets a single one. */
    public void setWidth(double width, boolean showLine) {
        this.width = width;
        // Only line style 0 counts as no line; a style already set is kept.
        if (showLine && lineStyle == 0) {
            lineStyle = 1;
        }
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }
}
