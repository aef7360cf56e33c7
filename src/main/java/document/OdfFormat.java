/** Formats document values as OpenDocument attribute values. */
package document;

import app.util.BoxBounds;

public class OdfFormat {
    /** "#rrggbb"; an automatic (fully transparent) colour gives "" for text and "transparent" otherwise. */
    public static String formatColor(BoxBounds color, boolean forText) {
        // Checked first, so an automatic colour never writes its RGB.
        if (color.getAlpha() == 0) {
            return forText ? "" : "transparent";
        }
        // Two lowercase hex digits per channel: 255, 0, 16 gives "#ff0010".
        return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
    }

    /** The on value when the toggle is set, else the off value (null writes nothing). */
    public static String formatToggle(Toggle value, DocumentNode node, int key, String on, String off) {
        return value.isSet() ? on : off;
    }

    /** A clear shading shows its background, a solid one its foreground. */
    public static String formatShading(Shading shading) {
        // Pattern 1 takes the foreground and any other pattern the background. A colour that is
        // not a BoxBounds gives "".
        Object color = shading.pattern == 1 ? shading.foreground : shading.background;
        return color instanceof BoxBounds ? formatColor((BoxBounds) color, false) : "";
    }
}
