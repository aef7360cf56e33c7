package app.view;

/** String building helpers: each appends its parts in order. */
public class StringFormatter {

    /** The builder with both parts appended. */
    public static Object append(StringBuilder builder, String first, String second) {
        // Returns the same builder, typed as Object.
        return builder.append(first).append(second);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The message followed by the number. */
    public static String format(int number, String message) {
        // The message comes first despite the parameter order: format(3, "n=") gives "n=3".
        return message + number;
    }

    /** The text so far (a builder or any value) with both parts after it. */
    public static String join(Object start, String first, String second) {
        // start is turned into a string, so a builder gives its text and null gives "null".
        return start + first + second;
    }
}
