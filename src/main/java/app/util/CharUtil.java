/** Character classes of document text. */
package app.util;

public final class CharUtil {
    /** Class 10 for line and paragraph breaks, 1 for spaces, otherwise the given class. */
    public static int classify(char ch, int otherClass) {
        switch (ch) {
            case '\n':
            case '\u000b':
            case '\f':
            case '\r':
            case '\u0085':
            case '\u2028':
            case '\u2029':
                return 10;
            default:
                return isSpace(ch) ? 1 : otherClass;
        }
    }

    /** Tabs and space separators of any width, the no-break space included. */
    public static boolean isSpace(char ch) {
        return ch == '\t' || CharClass.isSpaceLike(ch);
    }

    /** Characters a word breaks at: spaces and breaks. */
    public static boolean isBreak(char ch) {
        return isSpace(ch) || classify(ch, 0) == 10;
    }

    /** The character as plain text: no-break and optional hyphens become hyphens, no-break spaces spaces. */
    public static char convert(char ch) {
        switch (ch) {
            case '\u001e':
            case '\u001f':
            case '\u00ad':
            case '\u2011':
                return '-';
            case '\u00a0':
                return ' ';
            default:
                return ch;
        }
    }
}
