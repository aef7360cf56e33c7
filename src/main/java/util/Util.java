/** String and stream helpers. */
package util;

public class Util {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static void copyStream(Object from, Stream to) {
        // The source must be a ByteSource2 or the cast throws; copying runs in 8192-byte chunks
        // until read returns 0 or less.
        app.util.ByteSource2 source = (app.util.ByteSource2) from;
        byte[] buffer = new byte[8192];
        int n;
        while ((n = source.read(buffer, 0, buffer.length)) > 0) {
            to.write(buffer, 0, n);
        }
    }

    /** Comparison 5 ignores case, others compare exactly. */
    public static boolean endsWith(int comparison, String text, String suffix) {
        if (comparison == 5) {
            return text.length() >= suffix.length() && text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
        }
        return text.endsWith(suffix);
    }

    /** .NET composite formatting: "{n}" (with an optional ",width" or ":format" that is not applied), "{{" and "}}". */
    public static String format(String pattern, Object args) {
        // Any Object[], a String[] too, is spread into the values; any other argument becomes
        // value 0.
        Object[] values = args instanceof Object[] ? (Object[]) args : new Object[]{args};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            // Doubled braces are checked before placeholders, so "{{0}}" gives the literal "{0}",
            // and a lone '}' is copied as is.
            if ((c == '{' || c == '}') && i + 1 < pattern.length() && pattern.charAt(i + 1) == c) {
                builder.append(c);
                i++;
            } else if (c == '{') {
                int end = pattern.indexOf('}', i);
                // A '{' with no later '}' makes substring throw, and an index past the values
                // throws as well.
                String spec = pattern.substring(i + 1, end);
                int cut = spec.indexOf(',') >= 0 ? spec.indexOf(',') : spec.indexOf(':');
                // Text after ',' or ':' is dropped, so "{1,5}" and "{1:X}" both print value 1
                // unformatted; a null value prints "null".
                int index = Integer.parseInt((cut >= 0 ? spec.substring(0, cut) : spec).trim());
                builder.append(values[index]);
                i = end;
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String format(String pattern, Object first, String second) {
        return format(pattern, new Object[]{first, second});
    }

    public static boolean hasFlag(Object value, int flag) {
        // True only when every bit of flag is set: 6 with flag 2 gives true, and with flag 3 gives
        // false; flag 0 always gives true.
        return (((Number) value).intValue() & flag) == flag;
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
