/** Small helpers on strings, flags, numbers and byte arrays shared by the document readers and writers; StringUtil2's as well. */
package app.util;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Objects;

import util.ImageUtil;
import util.MemoryBuffer;

public class StringUtil extends StringUtil2 {
    private static final String DIGITS = "\u3007\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d";

    public static boolean equals(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean notEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** Unicode NFC form of the text; null stays null. */
    public static String normalize(String text) {
        return text == null ? null : Normalizer.normalize(text, Normalizer.Form.NFC);
    }

    public static boolean hasFlag(int flags, int flag) {
        // All bits of flag must be set: flags 0b0110 with flag 0b0011 gives false; flag 0 always
        // gives true.
        return (flags & flag) == flag;
    }

    /** Whether the Windows language id has the primary language (its low 10 bits): 1 Arabic, 9 English, 13 Hebrew. */
    public static boolean isKind(int languageId, int primaryLanguage) {
        // 0x0409 masks to 9, English.
        return (languageId & 0x3FF) == primaryLanguage;
    }

    /** The value with at least the number of digits, zeros in front. */
    public static String formatDigits(int digits, int value) {
        // 3 and 7 give "007"; a wider value is not cut, so 3 and 12345 give "12345".
        return String.format("%0" + digits + "d", value);
    }

    /** The number in Chinese numerals: 0 to 99 with the tens character (十一, 二十), larger ones digit by digit. */
    public static String toChineseNumber(int value) {
        // 105 gives three digit characters and no tens character.
        if (value < 0 || value >= 100) {
            StringBuilder text = new StringBuilder(value < 0 ? "-" : "");
            for (char digit : Integer.toString(Math.abs(value)).toCharArray()) {
                text.append(DIGITS.charAt(digit - '0'));
            }
            return text.toString();
        }
        int tens = value / 10;
        int ones = value % 10;
        // Below 10 only the digit is written.
        if (tens == 0) {
            return String.valueOf(DIGITS.charAt(ones));
        }
        // A tens digit of 1 is left out: 10 gives the tens character alone, 11 adds the one, 20
        // puts the two in front.
        return (tens > 1 ? String.valueOf(DIGITS.charAt(tens)) : "") + "\u5341" + (ones > 0 ? DIGITS.charAt(ones) : "");
    }

    public static double asDouble(int value) {
        return value;
    }

    public static int roundToInt(double value) {
        return (int) Math.round(value);
    }

    public static byte[] cloneBytes(byte[] data) {
        return data == null ? null : data.clone();
    }

    /** Image data as stored, gzip-wrapped metafiles (.wmz, .emz) expanded. */
    public static byte[] unwrap(byte[] data) {
        return ImageUtil.normalize(data);
    }

    /** Sets the pen's start or end cap. */
    public static void applyPaint(LineStyle style, int cap, boolean start) {
        if (start) {
            style.startCap = cap;
        } else {
            style.endCap = cap;
        }
    }

    /** The path joined to the folder with one slash; an empty folder or a rooted path gives the path. */
    public static String combine(String folder, String path) {
        if (isNullOrEmpty(folder) || path.startsWith("/") || path.startsWith("\\")) {
            return path;
        }
        // ("a", "b") and ("a/", "b") both give "a/b"; ("a", "/b") gives "/b".
        return folder.endsWith("/") || folder.endsWith("\\") ? folder + path : folder + "/" + path;
    }

    /** The address of a link without its "#" part. */
    public static String getAddress(String link) {
        int hash = link.indexOf('#');
        return hash < 0 ? link : link.substring(0, hash);
    }

    /** The part of a link after "#", or null when it has none. */
    public static String getSubAddress(String link) {
        int hash = link.indexOf('#');
        // A link ending in "#" gives an empty sub-address, not null.
        return hash < 0 ? null : link.substring(hash + 1);
    }

    public static boolean isAbsoluteUri(String text) {
        try {
            // Any parse failure, null text included, counts as not absolute.
            return new URI(text).isAbsolute();
        } catch (Exception e) {
            return false;
        }
    }

    /** The text with its %-escapes decoded (UTF-8); a plus stays a plus. Badly escaped text is kept. */
    public static String decodeUri(String text) {
        try {
            // URLDecoder turns "+" into a space; escaping it first keeps it, so "a+b%20c" gives
            // "a+b c".
            return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return text;
        }
    }

    /** Writes zero bytes until the position is a multiple of the boundary. */
    public static void padToBoundary(MemoryBuffer buffer, int boundary) {
        // The outer % makes an aligned position pad 0, not a whole boundary: position 10 with
        // boundary 4 pads 2, position 12 pads 0.
        int padding = (boundary - buffer.position() % boundary) % boundary;
        buffer.write(new byte[padding], 0, padding);
    }
}
