package app.util;

import document.Element;

/** Small text helpers: null-safe comparison and joining, "{n}" formatting and emptiness. */
public class TextUtil {
    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The two texts joined, a null one counting as empty. */
    public static String concat(String first, String second) {
        // Two nulls give "", never null.
        return (first == null ? "" : first) + (second == null ? "" : second);
    }

    /** Replaces each "{n}" with the n-th argument. */
    public static String format(String pattern, Object... args) {
        String result = pattern;
        for (int i = 0; i < args.length; i++) {
            // Replacement runs in order, so an argument holding "{1}" is replaced too: ("{0}",
            // "{1}", "x") gives "x". Unmatched placeholders stay.
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }

    public static String getText(Element element) {
        return element.getText();
    }

    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }
}
