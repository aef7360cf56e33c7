/** Log message building: the text before, the value, the text after. */
package common;

public class NativeAdLoader {
    public static StringBuilder buildMessage(int value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
