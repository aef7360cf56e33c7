package document;

/** Parsers of ODF style values. Lengths and measures come as fixed point numbers: 65536 is one point (or one unit). */
public final class UnitParser {
    private UnitParser() {
    }

    /** A style name as ODF encodes it, each "_xx_" (hex) turned back into its character: "Heading_20_1" is "Heading 1". */
    public static String value(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < name.length()) {
            // An underscore starts an escape only when a second underscore follows it.
            int end = name.charAt(i) == '_' ? name.indexOf('_', i + 1) : -1;
            // One to four hex digits must lie between the underscores; otherwise the underscore
            // stays as text, so "a_b" is unchanged.
            if (end > i + 1 && end - i <= 5 && name.substring(i + 1, end).matches("[0-9A-Fa-f]+")) {
                // The hex code becomes one character: "_20_" gives a space.
                text.append((char) Integer.parseInt(name.substring(i + 1, end), 16));
                i = end + 1;
            } else {
                text.append(name.charAt(i++));
            }
        }
        return text.toString();
    }

    /** A length such as "2.5cm" in points times 65536; a bare number counts as points; 0 when unreadable. */
    public static double parseLength(String value) {
        if (value != null && core.NumberParser.isNumber(value)) {
            // A bare number is taken as points: "12" gives 12 × 65536 = 786432.
            return Double.parseDouble(value.trim()) * 65536;
        }
        double points = NumberParser.parseLength(value);
        // -Double.MAX_VALUE marks an unreadable length.
        return points == -Double.MAX_VALUE ? 0 : points * 65536;
    }

    /** A plain number (an angle, a factor) times 65536; 0 when unreadable. */
    public static double parseMeasure(String value) {
        double number = core.NumberParser.parseDouble(value);
        // An unreadable value parses as NaN and becomes 0.
        return Double.isNaN(number) ? 0 : number * 65536;
    }

    /** A part of the whole, written as a percentage ("50%") or, unless percent is asked, as a fraction; 65536 is the whole. */
    public static int scale(String value, boolean percent) {
        double number = core.NumberParser.parseDouble(value);
        if (Double.isNaN(number)) {
            return 0;
        }
        // "50%", or 50 with percent set, gives 0.5 × 65536 = 32768; "0.5" without percent gives
        // the same.
        return (int) Math.round((percent || value.trim().endsWith("%") ? number / 100 : number) * 65536);
    }

    /** A color fill of the color value ("#rrggbb"). */
    public static BasicFill color(String value) {
        BasicFill fill = new BasicFill();
        fill.color = BoxParser.parseColor(value);
        return fill;
    }

    /** A padding length in points (unit 0); an unreadable value keeps the current one. */
    public static LengthValue padding(String value, LengthValue current) {
        double points = NumberParser.parseLength(value);
        // Unit 0 means points.
        return points == -Double.MAX_VALUE ? current : new LengthValue(points, 0);
    }
}
