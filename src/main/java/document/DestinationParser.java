/** Link destination forms. */
package document;

public final class DestinationParser {
    /** Whether the destination from start to end is written in angle brackets. */
    public static boolean isBracketed(int start, int end, String text) {
        // end is inclusive and must be past start, so "<a>" at 0 to 2 counts, but a lone "<" does
        // not.
        return end > start && text.charAt(start) == '<' && text.charAt(end) == '>';
    }
}
