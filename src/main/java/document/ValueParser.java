package document;

/** Parsers of ODF attribute values into numbers. */
public final class ValueParser {
    private ValueParser() {
    }

    /** A whole number, or a length ("0.5cm") in twips; 0 when unreadable. */
    public static int parseInteger(String value) {
        if (value == null) {
            return 0;
        }
        if (core.NumberParser.isNumber(value)) {
            // Whole numbers are rounded: "2.5" gives 3.
            return (int) Math.round(Double.parseDouble(value.trim()));
        }
        double points = NumberParser.parseLength(value);
        // Lengths become twips at 20 a point: "0.5cm" is about 14.17 points, so 283 twips.
        return points == -Double.MAX_VALUE ? 0 : (int) Math.round(points * 20);
    }

    /** A length in points; 0 when there is none. */
    public static double parseValue(String value) {
        double points = NumberParser.parseLength(value);
        return points == -Double.MAX_VALUE ? 0 : points;
    }

    /** A ratio written "a:b", as a percentage, or as a number; NaN when unreadable. */
    public static double parseRatio(String value) {
        if (value == null) {
            return Double.NaN;
        }
        int colon = value.indexOf(':');
        // A colon at position 0 does not make a ratio.
        if (colon > 0) {
            // "16:9" gives about 1.78; an unreadable side gives NaN, and a right side of 0 gives
            // infinity.
            return core.NumberParser.parseDouble(value.substring(0, colon)) / core.NumberParser.parseDouble(value.substring(colon + 1));
        }
        double number = core.NumberParser.parseDouble(value);
        // value is not null here, so trim is safe.
        return value.trim().endsWith("%") ? number / 100 : number;
    }
}
