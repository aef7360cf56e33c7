package document;

/** Backslash escapes of the plain-text markup. */
public class TextUtils {
    /** The characters the inline markup gives a meaning to. */
    public static final String escapeChars = "\\`*_[]()<>!~^";

    /** The text with a backslash before each of the characters. */
    public static String escape(String text, String chars) {
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Every character of escapeChars is ASCII punctuation, the backslash included, so
            // unescape(escape(t, escapeChars)) gives t back.
            if (chars.indexOf(c) >= 0) {
                result.append('\\');
            }
            result.append(c);
        }
        return result.toString();
    }

    /**
     * False for every index of an empty text.
     */
    public static boolean inRange(int index, String text) {
        return index >= 0 && index < text.length();
    }

    /** The text with each backslash before a punctuation character dropped. */
    public static String unescape(String text) {
        StringBuilder result = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII punctuation can be escaped; a backslash before a letter, digit, space or
            // non-ASCII character, or at the very end, is kept.
            if (c == '\\' && i + 1 < text.length() && isPunctuation(text.charAt(i + 1))) {
                c = text.charAt(++i);
            }
            result.append(c);
        }
        return result.toString();
    }

    static boolean isPunctuation(char c) {
        // Printable ASCII from 33 to 126 that is neither a letter nor a digit; the test against
        // 127 leaves out DEL.
        return c < 128 && !Character.isLetterOrDigit(c) && c > ' ' && c != 127;
    }
}
