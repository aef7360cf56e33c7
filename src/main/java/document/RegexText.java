package document;

/** Tests on spans of the input text. */
public final class RegexText {
    private RegexText() {
    }

    /** True when from..to (inclusive) is empty or holds only whitespace. */
    public static boolean isEmptySpan(int from, int to, String input) {
        // A negative from counts as 0 and a to past the end stops at the end, so from > to, an
        // empty input or a span entirely outside the text gives true.
        for (int i = Math.max(from, 0); i <= to && i < input.length(); i++) {
            if (!Character.isWhitespace(input.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
