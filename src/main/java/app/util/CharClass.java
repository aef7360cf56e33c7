/** Character classes for text normalising. */
package app.util;

public class CharClass {
    /** Space separators of any width, such as the plain, no-break, em and ideographic spaces. */
    public static boolean isSpaceLike(char ch) {
        // Only Unicode space separators count; tab and line feed do not.
        return Character.getType(ch) == Character.SPACE_SEPARATOR;
    }
}
