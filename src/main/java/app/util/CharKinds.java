/** Character kinds of field text. */
package app.util;

public final class CharKinds {
    /** Plain text characters; control characters such as field marks, cell and paragraph ends are not. */
    public static boolean isRunChar(char ch) {
        // Codes below space and DEL are excluded; C1 controls from 0x80 up still count.
        return ch >= ' ' && ch != '\u007f';
    }
}
