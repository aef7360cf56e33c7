/*
 * String and list helpers the shrinker outlined into this package name (they are not part of the
 * served constraintlayout): last character, last item, message building, centring and trimming.
 */
package androidx.constraintlayout.motion.widget;

public final class a_2 {
    private a_2() {
    }

    /** The character count places from the end. */
    public static char a(int count, String text) {
        return text.charAt(text.length() - count);
    }

    /** The item count places from the end. */
    public static Object d(int count, java.util.ArrayList list) {
        return list.get(list.size() - count);
    }

    public static String i(int value, String before, String after) {
        return before + value + after;
    }

    /** The message followed by the file. */
    public static String l(java.io.File file, String message) {
        return message + file;
    }

    public static String o(StringBuilder builder, int value) {
        return builder.append(value).toString();
    }

    /** The offset that centres a part within a whole: (whole - part) / divisor, from origin. */
    public static float b(float whole, float part, float divisor, float origin) {
        return (whole - part) / divisor + origin;
    }

    /** The text from start without its last count characters. */
    public static String h(int count, int start, String text) {
        return text.substring(start, text.length() - count);
    }
}
