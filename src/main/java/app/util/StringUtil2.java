package app.util;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * String helpers. A comparison mode follows the .NET StringComparison numbers: odd modes (and 6)
 * ignore case.
 */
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

    /** The parts between the separators, empty ones included. */
    public static String[] split(char separator, String text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == separator) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        return parts.toArray(new String[0]);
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

    /** Whitespace that trimming removes. */
    public static final char[] TRIM_CHARS = {' ', '\t', '\n', '\r', '\u000b', '\f', '\u0085', '\u00a0', '\u2028', '\u2029', '\u3000', '\ufeff'};
    public static final char[] WHITESPACE = {' ', '\t', '\n', '\r'};
    /** Put between the texts of paragraphs joined into one. */
    public static final String SEPARATOR = " ";

    private static boolean ignoresCase(int mode) {
        return (mode & 1) == 1 || mode == 6;
    }

    public static boolean equalsWithMode(int mode, Object a, String b) {
        String text = a == null ? null : a.toString();
        if (text == null || b == null) {
            return text == b;
        }
        return ignoresCase(mode) ? text.equalsIgnoreCase(b) : text.equals(b);
    }

    public static boolean equalsIgnoreCase(int mode, String a, String b) {
        return equalsWithMode(mode, a, b);
    }

    public static boolean equal(String a, String b) {
        return areEqual(a, b);
    }

    public static boolean equalsText(String a, String b) {
        return areEqual(a, b);
    }

    public static boolean same(String a, String b) {
        return areEqual(a, b);
    }

    public static boolean sameAs(String a, String b) {
        return areEqual(a, b);
    }

    public static int indexOf(int mode, String text, String part) {
        return ignoresCase(mode) ? text.toLowerCase().indexOf(part.toLowerCase()) : text.indexOf(part);
    }

    public static boolean contains(int mode, String text, String part) {
        return indexOf(mode, text, part) >= 0;
    }

    /** 1 when the text holds any of the characters, else 0. */
    public static int containsAny(int mode, String text, String chars) {
        if (text != null) {
            for (int i = 0; i < chars.length(); i++) {
                if (indexOf(mode, text, chars.substring(i, i + 1)) >= 0) {
                    return 1;
                }
            }
        }
        return 0;
    }

    public static boolean startsWith(int mode, String text, String prefix) {
        return text.regionMatches(ignoresCase(mode), 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(int mode, String text, String suffix) {
        int start = text.length() - suffix.length();
        return start >= 0 && text.regionMatches(ignoresCase(mode), start, suffix, 0, suffix.length());
    }

    public static boolean hasSuffix(int mode, String text, String suffix) {
        return endsWith(mode, text, suffix);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isNotBlank(String text) {
        return hasText(text);
    }

    public static boolean isWhitespaceOnly(String text) {
        return text.trim().isEmpty();
    }

    public static boolean isDigit(char c) {
        return Character.isDigit(c);
    }

    public static boolean isLetter(char c) {
        return Character.isLetter(c);
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    /** A character outside 7-bit ASCII. */
    public static boolean isExtendedChar(char c) {
        return c > 0x7F;
    }

    public static int setBit(int value, int index, boolean on) {
        return setFlag(value, 1 << index, on);
    }

    public static String repeat(char c, int count) {
        char[] chars = new char[count];
        java.util.Arrays.fill(chars, c);
        return new String(chars);
    }

    public static String substring(int start, int length, String text) {
        return text.substring(start, start + length);
    }

    /** The text from start on. */
    public static String suffix(int start, String text) {
        return text.substring(start);
    }

    /** The text after the first occurrence of the character; all of it when there is none. */
    public static String substringAfter(char c, String text) {
        return text.substring(text.indexOf(c) + 1);
    }

    public static String remove(int start, int count, String text) {
        return text.substring(0, start) + text.substring(start + count);
    }

    public static String merge(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String joinWith(Iterable<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    public static String toText(Iterable<?> items, String separator) {
        return joinWith(items, separator);
    }

    private static boolean isIn(char c, char[] chars) {
        if (chars.length == 0) {
            return Character.isWhitespace(c);
        }
        for (char item : chars) {
            if (item == c) {
                return true;
            }
        }
        return false;
    }

    public static String trimStart(String text, char[] chars) {
        int start = 0;
        while (start < text.length() && isIn(text.charAt(start), chars)) {
            start++;
        }
        return text.substring(start);
    }

    public static String trimEnd(String text, char[] chars) {
        int end = text.length();
        while (end > 0 && isIn(text.charAt(end - 1), chars)) {
            end--;
        }
        return text.substring(0, end);
    }

    /** Removes the characters (whitespace when none are given) from both ends. */
    public static String trim(String text, char[] chars) {
        return trimEnd(trimStart(text, chars), chars);
    }

    public static String trim(String text) {
        return trim(text, TRIM_CHARS);
    }

    public static String trim(char c, String text) {
        return trim(text, new char[]{c});
    }

    public static String trimChar(char c, String text) {
        return trim(c, text);
    }

    public static String trimTo(String text, char[] chars) {
        return trim(text, chars);
    }

    public static String stripChars(String text, char[] chars) {
        return trim(text, chars);
    }

    public static String trimStart(char c, String text) {
        return trimStart(text, new char[]{c});
    }

    public static String stripLeading(char c, String text) {
        return trimStart(c, text);
    }

    public static String trimEnd(char c, String text) {
        return trimEnd(text, new char[]{c});
    }

    public static String tail(char c, String text) {
        return trimEnd(c, text);
    }

    /** The text with null characters (and what follows the first) and outer whitespace removed. */
    public static String cleanName(String text) {
        int end = text.indexOf('\0');
        return (end < 0 ? text : text.substring(0, end)).trim();
    }

    /** The parts between any of the separators (whitespace when none are given), empty ones included. */
    public static String[] splitAny(String text, char[] separators) {
        return splitLimited(text, separators, Integer.MAX_VALUE, 0);
    }

    /** At most count parts; with option 1 empty parts are dropped. */
    public static String[] splitLimited(String text, char[] separators, int count, int options) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length() && parts.size() < count - 1; i++) {
            if (isIn(text.charAt(i), separators)) {
                String part = text.substring(start, i);
                if (options != 1 || !part.isEmpty()) {
                    parts.add(part);
                }
                start = i + 1;
            }
        }
        String last = text.substring(start);
        if (options != 1 || !last.isEmpty()) {
            parts.add(last);
        }
        return parts.toArray(new String[0]);
    }

    public static String[] splitBy(String text, String[] separators) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (String separator : separators) {
                if (!separator.isEmpty() && text.startsWith(separator, i)) {
                    parts.add(text.substring(start, i));
                    start = i + separator.length();
                    i = start - 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }

    /** The text before the first separator and the rest after it. */
    public static String[] splitFirst(char separator, String text) {
        int at = text.indexOf(separator);
        return at < 0 ? new String[]{text} : new String[]{text.substring(0, at), text.substring(at + 1)};
    }

    /** A file path as a lookup key: forward slashes, no leading "./", lower case. */
    public static String toKey(String path) {
        String key = path.replace('\\', '/');
        while (key.startsWith("./")) {
            key = key.substring(2);
        }
        return key.toLowerCase();
    }

    public static void validate(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("The name must not be null or empty.");
        }
    }

    public static int codePointAt(int index, String text) {
        return text.codePointAt(index);
    }

    public static String format(String pattern, Object... args) {
        return util.Util.format(pattern, args);
    }

    /** UTF-16LE text, up to the first null character. */
    public static String decodeText(byte[] bytes) {
        return cleanName(new String(bytes, java.nio.charset.StandardCharsets.UTF_16LE));
    }

    /** Whether count more bytes can be read. */
    public static boolean canRead(core.StreamReader reader, int count) {
        return reader.stream.getLength() - reader.stream.getPosition() >= count;
    }

    /** The bytes from the stream's position to its end. */
    public static byte[] readAllBytes(ByteSource2 stream) {
        return readAll(stream);
    }

    public static byte[] toByteArray(ByteSource2 stream) {
        return stream.toByteArray();
    }

    /** A resource packed beside the class, by its name. */
    public static ByteSource openResource(String name, Class<?> owner) {
        try (java.io.InputStream in = owner.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("Resource not found: " + name);
            }
            byte[] bytes = in.readAllBytes();
            ByteSource source = new ByteSource(bytes.length);
            source.write(bytes, 0, bytes.length);
            source.setPosition(0);
            return source;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Diagnostic messages of the readers, in .NET composite format. */
    public static void trace(String pattern, Object... args) {
        android.util.Log.d("Document", util.Util.format(pattern, args));
    }

    public static void trace(String pattern, int value) {
        trace(pattern, new Object[]{value});
    }

    public static void warn(String pattern, String arg) {
        android.util.Log.w("Document", util.Util.format(pattern, new Object[]{arg}));
    }

    public static void warn(String pattern, int value) {
        android.util.Log.w("Document", util.Util.format(pattern, new Object[]{value}));
    }
}
