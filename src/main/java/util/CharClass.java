/** Character classes for format detection. */
package util;

public class CharClass {
    /** Space separators of any width, tab included; line breaks are not spaces. */
    public static boolean isSpace(char ch) {
        // No-break and other Unicode space separators count; line feed and carriage return do not.
        return ch == '\t' || Character.getType(ch) == Character.SPACE_SEPARATOR;
    }
}
