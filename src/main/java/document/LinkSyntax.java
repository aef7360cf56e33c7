/** Scanning helpers for link destinations and titles. */
package document;

public final class LinkSyntax {
    public static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r' || ch == '\f' || ch == '\u000b';
    }

    /** The first index from from to last that is not whitespace, or -1. */
    public static int skipSpaces(int from, int last, String text) {
        for (int i = from; i <= last; i++) {
            if (!isWhitespace(text.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The last index of the destination starting at from: its unescaped ">" when it starts with
     * "<", else the character before the first whitespace; -1 when it runs to last.
     */
    public static int findDestinationEnd(int from, int last, String text) {
        boolean bracketed = text.charAt(from) == '<';
        for (int i = from + 1; i <= last; i++) {
            char ch = text.charAt(i);
            if (bracketed ? ch == '>' && text.charAt(i - 1) != '\\' : isWhitespace(ch)) {
                return bracketed ? i : i - 1;
            }
        }
        return -1;
    }
}
