package document;

import app.util.BoxBounds;

/** A border as ODF writes it, such as "0.5pt solid #000000": width in points, line style and color. */
public class BorderValue {
    public double width;
    public String style = "none";
    public BoxBounds color = BoxBounds.EMPTY;

    /** Reads the parts in any order; "none" or an empty value gives no line. */
    public static BorderValue parse(String value) {
        BorderValue border = new BorderValue();
        // Splits on any whitespace. An empty value leaves every default, so there is no line.
        for (String part : value.trim().split("\\s+")) {
            if (part.startsWith("#")) {
                border.color = BoxParser.parseColor(part);
            } else if (!part.isEmpty() && (Character.isDigit(part.charAt(0)) || part.charAt(0) == '.')) {
                // A part starting with a digit or dot is the width. Dividing by 65536 gives
                // points.
                border.width = UnitParser.parseLength(part) / 65536.0;
            } else if (!part.isEmpty()) {
                // Any other word is the style; a later word replaces an earlier one.
                border.style = part;
            }
        }
        return border;
    }

    public boolean isVisible() {
        // Both none and hidden draw nothing.
        return !"none".equals(style) && !"hidden".equals(style);
    }
}
