/** A shape format's or frame's box: a rectangle; also a fill or line colour, held as ARGB. */
package app.util;

/**
 * Holds a single packed ARGB value in the inherited argb field. The named constants and aliases
 * below share instances.
 */
public class BoxBounds extends engine.Color {
    public static final BoxBounds EMPTY = new BoxBounds(0);
    /**
     * NONE has alpha 0 but white channels, so it is transparent and yet differs from EMPTY's 0
     * under sameColor.
     */
    public static final BoxBounds NONE = new BoxBounds(0x00FFFFFF);
    public static final BoxBounds BLACK = new BoxBounds(0xFF000000);
    public static final BoxBounds WHITE = new BoxBounds(0xFFFFFFFF);
    public static final BoxBounds RED = new BoxBounds(0xFFFF0000);
    public static final BoxBounds LIME = new BoxBounds(0xFF00FF00);
    public static final BoxBounds BLUE = new BoxBounds(0xFF0000FF);
    public static final BoxBounds YELLOW = new BoxBounds(0xFFFFFF00);
    public static final BoxBounds FUCHSIA = new BoxBounds(0xFFFF00FF);
    public static final BoxBounds AQUA = new BoxBounds(0xFF00FFFF);
    public static final BoxBounds MAROON = new BoxBounds(0xFF800000);
    public static final BoxBounds GREEN = new BoxBounds(0xFF008000);
    public static final BoxBounds NAVY = new BoxBounds(0xFF000080);
    public static final BoxBounds OLIVE = new BoxBounds(0xFF808000);
    public static final BoxBounds PURPLE = new BoxBounds(0xFF800080);
    public static final BoxBounds TEAL = new BoxBounds(0xFF008080);
    public static final BoxBounds SILVER = new BoxBounds(0xFFC0C0C0);
    public static final BoxBounds GRAY = new BoxBounds(0xFF808080);
    /**
     * These are aliases of existing instances, so MAGENTA == FUCHSIA holds by reference as well as
     * by colour.
     */
    public static final BoxBounds MAGENTA = FUCHSIA, CYAN = AQUA;
    // The spreadsheet palette's entries 4 and 9 to 16 are the named colours above.
    public static final BoxBounds PALETTE_4 = LIME, PALETTE_9 = MAROON, PALETTE_11 = NAVY, PALETTE_12 = OLIVE,
            PALETTE_13 = PURPLE, PALETTE_14 = TEAL, PALETTE_15 = SILVER, PALETTE_16 = GRAY;
    /**
     * Each of these names refers to one of the constants above; DEFAULT_STROKE is the transparent
     * NONE, not an opaque colour.
     */
    public static final BoxBounds DEFAULT = EMPTY, IDENTITY = EMPTY, DEFAULT_BOX = BLACK, LINE_COLOR = BLACK,
            DEFAULT_FILL = BLACK, DEFAULT_STROKE = NONE, PRIMARY = BLUE, SECONDARY = GRAY;

    public BoxBounds() {
        super(0);
    }

    public BoxBounds(int argb) {
        super(argb);
    }

    /** An opaque colour. */
    public BoxBounds(int red, int green, int blue) {
        // Alpha is fixed at 255, so (255, 0, 0) packs to 0xFFFF0000 and matches RED under
        // sameColor.
        this(255, red, green, blue);
    }

    public BoxBounds(int alpha, int red, int green, int blue) {
        // Each component is masked to its low eight bits before shifting, so out-of-range values
        // wrap; for example red 256 becomes 0. Alpha 0x80 with red 0x12, green 0x34 and blue 0x56
        // packs to 0x80123456.
        this((alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF);
    }

    /** The colour with its alpha replaced. */
    public BoxBounds(int alpha, BoxBounds color) {
        this(alpha, color.red(), color.green(), color.blue());
    }

    /**
     * The unsigned shift keeps alpha between 0 and 255 even when the top bit is set. The channel
     * getters instead shift and then mask.
     */
    public int alpha() { return argb >>> 24; }
    public int red() { return argb >> 16 & 0xFF; }
    public int green() { return argb >> 8 & 0xFF; }
    public int blue() { return argb & 0xFF; }
    public int getRed() { return red(); }
    public int getGreen() { return green(); }
    public int getBlue() { return blue(); }

    /**
     * Compares the whole ARGB value, alpha included.
     */
    public static boolean sameColor(BoxBounds a, BoxBounds b) {
        return a.argb == b.argb;
    }

    /** Whether the two rectangles share some area. */
    public static boolean overlaps(Bounds a, Bounds b) {
        // The comparisons are strict, so boxes that only touch do not overlap. For example, a at x
        // 0 with width 10 and b at x 10 fail on 10 < 10.
        return a.x < b.getRight() && b.x < a.getRight() && a.y < b.getBottom() && b.y < a.getBottom();
    }
}
