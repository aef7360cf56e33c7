/** String building. */
package util;

public class StringUtil {
    /**
     * Appends as StringBuilder.append does, so a null text adds "null".
     */
    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }
}
