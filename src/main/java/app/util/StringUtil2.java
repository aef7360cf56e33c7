package app.util;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** String helpers. */
public class StringUtil2 {
    public static String append(String a, String b) {
        return a == null ? b : b == null ? a : a + b;
    }

    public static boolean areEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String format(String pattern, String arg) {
        return util.Util.format(pattern, new Object[]{arg});
    }

    public static String format(String pattern, String first, Object second) {
        return util.Util.format(pattern, new Object[]{first, second});
    }

    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** A 32-bit value as two 16-bit characters, high half first. */
    public static String intToChars(int value) {
        return new String(new char[]{(char) (value >>> 16), (char) value});
    }

    public static boolean isEqual(String a, String b) {
        return areEqual(a, b);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static byte[] readAll(ByteSource2 stream) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer, 0, buffer.length)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static int setFlag(int flags, int flag, boolean on) {
        return on ? flags | flag : flags & ~flag;
    }

    public static List<String> split(char separator, String text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == separator) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        return parts;
    }

    public static String toCharString(short value) {
        return String.valueOf((char) value);
    }

    /** Hex text of count bytes from offset, upper or lower case. */
    public static String toHex(int count, byte[] bytes, int offset, boolean upper) {
        StringBuilder builder = new StringBuilder();
        for (int i = offset; i < offset + count; i++) {
            builder.append(String.format(upper ? "%02X" : "%02x", bytes[i]));
        }
        return builder.toString();
    }
}
