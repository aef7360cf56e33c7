package document;

import app.util.BoxBounds;

/** A DrawingML color as read: its kind (srgbClr, schemeClr, sysClr, prstClr, ...) and its value. */
public class DrawingColor {
    public final String kind;
    public final String value;

    public DrawingColor(String kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    /** The opaque color of an RGB or system color given in hex; null for a color named by a scheme or preset. */
    public BoxBounds toColor() {
        // Only six hex digits are taken. Eight digits with alpha, a scheme or preset kind, or a
        // null value all give null.
        if (!"srgbClr".equals(kind) && !"sysClr".equals(kind) || value == null || value.length() != 6) {
            return null;
        }
        try {
            // Alpha is forced to FF: ff8000 gives 0xFFFF8000.
            return new BoxBounds(0xFF000000 | Integer.parseInt(value, 16));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
