package app.util;

/** Number parsing and formatting of field and style values. */
public final class NumberUtil {
    /** A number as formatted text. */
    public static final class Formatted {
        private final String text;

        public Formatted(String text) {
            this.text = text;
        }

        public String toText() {
            return text;
        }
    }
    private NumberUtil() {
    }

    /** The number at the start of the text ("12.5pt" gives 12.5), or NaN. */
    public static double parseDouble(String text) {
        return core.NumberParser.parseDouble(text);
    }

    /** The whole text as a number, or NaN when it is not one. */
    public static double parse(String text) {
        // The text is trimmed before Double.parseDouble; null gives NaN without parsing.
        return text != null && core.NumberParser.isNumber(text) ? Double.parseDouble(text.trim()) : Double.NaN;
    }

    /** A repeat count such as the 3 of "3*", or Integer.MIN_VALUE when the text is no whole number. */
    public static int parseRepeat(String text) {
        // Null gives Integer.MIN_VALUE here; other text goes to the core parser.
        return text == null ? Integer.MIN_VALUE : core.NumberParser.parseInt(text);
    }

    /** The list separator that parts a list of names. */
    public static char getSeparatorChar() {
        return ',';
    }

    /** 1 when the name is a list of several names parted by the separator, else 0. */
    public static int getFlags(String name) {
        // Any comma makes the name a list, even a leading or trailing one.
        return name != null && name.indexOf(getSeparatorChar()) >= 0 ? 1 : 0;
    }

    /** The value in the pattern, with the locale's digits and separators when localized is set, else the invariant ones. */
    public static Formatted format(double value, java.util.Locale locale, boolean localized, java.text.DecimalFormat pattern) {
        // The pattern is cloned, so setting symbols leaves the caller's pattern as it was.
        java.text.DecimalFormat format = (java.text.DecimalFormat) pattern.clone();
        // A null locale falls back to the root locale even when localized is set.
        format.setDecimalFormatSymbols(java.text.DecimalFormatSymbols.getInstance(localized && locale != null ? locale : java.util.Locale.ROOT));
        return new Formatted(format.format(value));
    }
}
