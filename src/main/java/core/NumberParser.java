package core;

/** Number parsing in the invariant culture. */
public class NumberParser {
    /** The number at the start of the text (so "12.5pt" gives 12.5), or NaN when there is none. */
    public static double parseDouble(String text) {
        if (text == null) {
            return Double.NaN;
        }
        String value = text.trim();
        int end = 0;
        while (end < value.length() && "+-.0123456789eE".indexOf(value.charAt(end)) >= 0) {
            end++;
        }
        for (; end > 0; end--) {
            try {
                return Double.parseDouble(value.substring(0, end));
            } catch (NumberFormatException e) {
                // a shorter prefix may still be a number, as in "5e" or "1-"
            }
        }
        return Double.NaN;
    }

    /** The whole text as an int, or Integer.MIN_VALUE when it is not one. */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return Integer.MIN_VALUE;
        }
    }

    /** Whether the whole text is a number. */
    public static boolean isNumber(String text) {
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
