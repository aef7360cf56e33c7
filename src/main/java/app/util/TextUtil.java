package app.util;

/** Small text helpers: null-safe comparison, "{n}" formatting and emptiness. */
public class TextUtil {
    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Replaces each "{n}" with the n-th argument. */
    public static String format(String pattern, Object[] args) {
        String result = pattern;
        for (int i = 0; i < args.length; i++) {
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }

    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }
}
