/** A pen: width, fill brush, caps, join, dashes and compound lines, as EMF+ describes one. */
package app.util;

public class LineStyle {
    /** No dashes (a solid line) or no compound lines (one full-width line). */
    public static final float[] DEFAULT_ARRAY = new float[0];
    /**
     * Presets for styles 1 to 4 in order, in line widths.
     */
    private static final float[][] DASHES = {{3, 1}, {1, 1}, {3, 1, 1, 1}, {3, 1, 1, 1, 1, 1}};

    public float width = 1.0F;
    public ChartShape brush;
    public int startCap;
    public int endCap;
    public int lineJoin;
    public float miterLimit = 10.0F;
    public int alignment;
    public int mode;
    public int kind;
    /** 0 solid, 1 dash, 2 dot, 3 dash-dot, 4 dash-dot-dot, 5 custom. */
    public int dashStyle;
    public int dashCap;
    public float dashOffset;
    /** Dash and gap lengths in line widths. */
    public float[] dashPattern = DEFAULT_ARRAY;
    public float[] compoundArray = DEFAULT_ARRAY;
    public PaintDetail customCaps;

    public LineStyle() { }

    /** A solid pen of the colour, one unit wide. */
    public LineStyle(BoxBounds color) {
        // Width 1 and a solid line come from the field defaults.
        brush = new ShapeBox(color);
    }

    /** Sets a preset dash style with its pattern; solid and custom keep no preset pattern. */
    public void setDashStyle(int style) {
        dashStyle = style;
        // Styles 0 and 5, and any outside 1 to 4, get the shared empty array.
        dashPattern = style >= 1 && style <= 4 ? DASHES[style - 1] : DEFAULT_ARRAY;
    }

    public void setDashPattern(float[] pattern) {
        // Any explicit pattern makes the style custom; the caller's array itself is kept.
        dashStyle = 5;
        dashPattern = pattern;
    }

    /** A pattern is usable when it has lengths and all are positive. */
    public static boolean isValidPattern(float[] pattern) {
        if (pattern == null || pattern.length == 0) {
            return false;
        }
        for (float length : pattern) {
            // Written as !(length > 0) so NaN fails along with zero and negative lengths.
            if (!(length > 0)) {
                return false;
            }
        }
        return true;
    }
}
