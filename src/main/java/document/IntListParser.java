package document;

/** Reads VML number lists ("0,0" or "21600 21600") and shape references ("#_x0000_s1027"). */
public final class IntListParser {
    private IntListParser() {
    }

    /** Items split at commas or spaces; an empty or unreadable item is 0. */
    public static int[] parseList(String text) {
        // The -1 limit keeps empty items, so "1,,2" gives {1, 0, 2} and "1," gives {1, 0}.
        String[] items = text.trim().split("\\s*,\\s*|\\s+", -1);
        int[] values = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            double value = core.NumberParser.parseDouble(items[i]);
            // The cast truncates toward zero: 2.7 gives 2.
            values[i] = Double.isNaN(value) ? 0 : (int) value;
        }
        return values;
    }

    /** The number at the end of the text, so "#_x0000_s1027" gives 1027; 0 when there is none. */
    public static int parseValue(String text) {
        int end = text.length();
        int start = end;
        while (start > 0 && Character.isDigit(text.charAt(start - 1))) {
            start--;
        }
        // A digit run too long for an int throws NumberFormatException.
        return start == end ? 0 : Integer.parseInt(text.substring(start, end));
    }
}
