package util;

import app.util.ByteSource;
import app.util.Encodings;
import core.StreamReader;
import document.ExtraInfo;
import document.FibPair;
import document.FibReader;
import java.nio.charset.StandardCharsets;

/** Reads text: all of a stream (UTF-8 unless it starts with a UTF-16 mark), or the strings of a Word file. */
public class TextReader {
    private final ByteSource source;

    public TextReader(ByteSource source) {
        this.source = source;
    }

    public String readText() {
        byte[] bytes = source.readAllBytes();
        // Bytes FF FE mean UTF-16LE; the mark itself is left out of the text.
        if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xfe) {
            return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16LE);
        }
        if (bytes.length >= 2 && (bytes[0] & 0xff) == 0xfe && (bytes[1] & 0xff) == 0xff) {
            return new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE);
        }
        int start = bytes.length >= 3 && (bytes[0] & 0xff) == 0xef && (bytes[1] & 0xff) == 0xbb ? 3 : 0;
        // Without a mark, all the bytes are read as UTF-8.
        return new String(bytes, start, bytes.length - start, StandardCharsets.UTF_8);
    }

    /** count characters: UTF-16 when extended, else 8-bit in the Windows code page 1252. */
    public static char[] readChars(StreamReader stream, boolean extended, int count) {
        // Two bytes per character when extended: a count of 5 reads 10 bytes.
        byte[] bytes = stream.readBytes(extended ? count * 2 : count);
        return (extended ? Encodings.STREAM : Encodings.DEFAULT).getString(bytes).toCharArray();
    }

    /** UTF-16 text of byteCount bytes, without the terminating zeros. */
    public static String readUnicode(StreamReader stream, int byteCount) {
        // An odd byte count drops the last byte from the text, so 7 bytes give 3 characters. All 7
        // are still consumed.
        String text = new String(stream.readBytes(byteCount), 0, byteCount & ~1, StandardCharsets.UTF_16LE);
        int end = text.length();
        // Every trailing zero character is removed, not just one.
        while (end > 0 && text.charAt(end - 1) == 0) {
            end--;
        }
        return text.substring(0, end);
    }

    /**
     * A string after its length (16-bit with UTF-16 characters when unicode, else 8-bit with 8-bit characters);
     * when terminated, a zero character follows it.
     */
    public static String readPrefixedString(StreamReader stream, boolean unicode, boolean terminated) {
        // The length is unsigned: up to 65535 characters, or 255.
        int count = unicode ? stream.readShort() & 0xffff : stream.readByte() & 0xff;
        String text = new String(readChars(stream, unicode, count));
        if (terminated) {
            // The terminator is read and dropped, leaving the stream just past the string.
            readChars(stream, unicode, 1);
        }
        return text;
    }

    /** Keeps the file's extra-info block (its 61st table-stream range) to be written back unchanged. */
    public static void readExtras(FibReader fib, StreamReader stream, ExtraInfo extras) {
        // Index 60 is the 61st pair. A zero length leaves extras.data as it was.
        FibPair range = fib.pairs[60];
        if (range.length > 0) {
            // Seeks the underlying stream; afterwards it sits at the end of the block.
            stream.stream.seek(range.offset);
            extras.data = stream.readBytes(range.length);
        }
    }
}
