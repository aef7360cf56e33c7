package document;

/** Number parsing, with CSS lengths in points; an unreadable length gives -Double.MAX_VALUE. */
public class NumberParser extends core.NumberParser {
    private static final String[] UNITS = {"pt", "px", "in", "cm", "mm", "pc", "em"};
    /**
     * Matched to UNITS by index, each factor in points per unit: 1in = 72pt and 1px = 0.75pt, so
     * "10px" gives 7.5. An em is a fixed 12pt, not the current font size.
     */
    private static final double[] POINTS = {1.0, 0.75, 72.0, 72.0 / 2.54, 72.0 / 25.4, 12.0, 12.0};

    /** Points per unit of the unit name; 0 for a name that is not one. */
    public static double pointsPer(String unit) {
        // The match is exact and case-sensitive, so only lowercase names are found. Null or an
        // unknown name gives 0.
        int index = java.util.Arrays.asList(UNITS).indexOf(unit);
        return index < 0 ? 0.0 : POINTS[index];
    }

    public static double parseLength(String text) {
        if (text == null) {
            return -Double.MAX_VALUE;
        }
        // Lowercased first, so "12PT" still matches a unit.
        String value = text.trim().toLowerCase();
        double number = parseDouble(value);
        if (Double.isNaN(number)) {
            return -Double.MAX_VALUE;
        }
        // The first unit that ends the text wins, and the factor multiplies the number that
        // parseDouble read.
        for (int i = 0; i < UNITS.length; i++) {
            if (value.endsWith(UNITS[i])) {
                return number * POINTS[i];
            }
        }
        // A bare number is taken as pixels; only zero needs no unit in CSS.
        return isNumber(value) ? number * 0.75 : -Double.MAX_VALUE;
    }

    public static double parseLength(CssValueList values) {
        return parseLength(values.toString());
    }

    public static double parseLengthString(CssValue value) {
        return parseLength(value.toString());
    }

    /** A border width: thin, medium and thick are 1, 3 and 5 pixels. */
    public static double parseWidth(String text) {
        switch (text == null ? "" : text.trim().toLowerCase()) {
            case "thin":
                return 0.75;
            case "medium":
                return 2.25;
            case "thick":
                return 3.75;
            default:
                double width = parseLength(text);
                // An unreadable width counts as 0 rather than passing on the -Double.MAX_VALUE
                // marker.
                return width == -Double.MAX_VALUE ? 0.0 : width;
        }
    }

    public static double parseWidth(CssValueList values) {
        return parseWidth(values.toString());
    }

    /** The font size set on the style, in points; 12 when none is set. */
    public static double fontSize(ElementStyle style) {
        StyleProperty entry = style.map.get("font-size");
        double size = entry == null ? -Double.MAX_VALUE : parseLength(entry.value);
        // Both a missing entry and an unreadable value fall back to 12.
        return size == -Double.MAX_VALUE ? 12.0 : size;
    }
}
