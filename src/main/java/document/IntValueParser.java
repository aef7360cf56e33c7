package document;

/** Reads an int id such as "1027" or "_1027"; Integer.MIN_VALUE when the text is not one. */
public final class IntValueParser {
    private IntValueParser() {
    }

    public static int parse(String text) {
        if (text == null) {
            return Integer.MIN_VALUE;
        }
        String value = text.trim();
        // Only one underscore is removed; trim comes first, so " _12 " gives 12.
        if (value.startsWith("_")) {
            value = value.substring(1);
        }
        try {
            // "-2147483648" parses to the same value that marks a failure.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }
}
