package app.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * Reads a byte source as text for format detection: chars are decoded chunk by chunk into a
 * buffer that can be stepped back. In raw mode bytes map one to one to chars; in text mode they
 * are decoded with the encoding found from the byte order mark (UTF-8 without one).
 */
public class PushbackReader {
    private static final int CHUNK = 4096;
    public final ByteSource2 source;
    /**
     * UTF-8 until detectEncoding finds a byte order mark.
     */
    public PageSetup encoding = PageSetup.forCodePage(65001);
    /** Chars read since it was last reset. */
    public int count;
    public boolean textMode;
    private final StringBuilder buffer = new StringBuilder();
    private int index;
    private CharsetDecoder decoder;

    public PushbackReader(ByteSource2 source) {
        this.source = source;
    }

    /** Back to the first byte for raw byte checks; the char buffer is dropped. */
    public void rewindRaw() {
        source.seek(0L);
        buffer.setLength(0);
        index = 0;
        // Dropping the decoder clears any partial multibyte state from the earlier read.
        decoder = null;
    }

    /** True when the source starts with the bytes; the position is left at the start. */
    public boolean matches(byte[] signature) {
        source.seek(0L);
        boolean same = true;
        for (byte b : signature) {
            int value = source.read();
            // A negative value marks the end of the source and counts as a mismatch; bytes compare
            // as signed values.
            if (value < 0 || (byte) value != b) {
                same = false;
                break;
            }
        }
        source.seek(0L);
        return same;
    }

    /** Back to the start in raw mode, with the first chunk in the buffer. */
    public void rewind() {
        textMode = false;
        restart();
    }

    /** Back to the start in the present mode, with the first chunk in the buffer. */
    public void restart() {
        rewindRaw();
        count = 0;
        refill();
    }

    /** Back to the start: the source is left as it was given, and the mode is raw again. */
    public void restore() {
        textMode = false;
        rewindRaw();
        count = 0;
    }

    /** Decodes the next chunk when every buffered char has been read. */
    public void refill() {
        // Nothing is decoded while buffered chars remain, so unread can step back within the
        // buffer.
        if (index < buffer.length()) {
            return;
        }
        // At the start the buffer is dropped and, in text mode, the byte order mark is read and
        // skipped before any decoding.
        if (source.position() == 0L) {
            buffer.setLength(0);
            index = 0;
            if (textMode) {
                detectEncoding();
            }
        }
        byte[] chunk = new byte[CHUNK];
        int n = source.read(chunk, 0, CHUNK);
        if (n <= 0) {
            return;
        }
        if (!textMode) {
            for (int i = 0; i < n; i++) {
                buffer.append((char) (chunk[i] & 0xFF));
            }
            return;
        }
        if (decoder == null) {
            decoder = encoding.charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
                    .onUnmappableCharacter(CodingErrorAction.REPLACE);
        }
        // UTF-8 and UTF-16 never give more chars than bytes, so n chars fit, with 4 to spare.
        CharBuffer out = CharBuffer.allocate(n + 4);
        ByteBuffer in = ByteBuffer.wrap(chunk, 0, n);
        // endOfInput is true only once the whole source is read, so a sequence cut at the chunk
        // end is held back rather than replaced.
        decoder.decode(in, out, source.position() >= source.getLength());
        // Steps back over the bytes the decoder left unread, so the next refill reads them again
        // with the following bytes.
        source.seek(source.position() - in.remaining());
        out.flip();
        buffer.append(out);
    }

    private void detectEncoding() {
        // At the end of the source read gives a negative value, which matches no mark.
        int b0 = source.read(), b1 = source.read(), b2 = source.read();
        int skip = 0;
        if (b0 == 0xEF && b1 == 0xBB && b2 == 0xBF) {
            encoding = PageSetup.forCodePage(65001);
            skip = 3;
        } else if (b0 == 0xFF && b1 == 0xFE) {
            encoding = PageSetup.forCodePage(1200);
            skip = 2;
        } else if (b0 == 0xFE && b1 == 0xFF) {
            encoding = PageSetup.forCodePage(1201);
            skip = 2;
        } else {
            encoding = PageSetup.forCodePage(65001);
        }
        // Seeks past the mark, or back to 0 when there is none, so decoding starts at the first
        // text byte.
        source.seek(skip);
        // A decoder for the chosen encoding is made on the next decode.
        decoder = null;
    }

    public boolean hasNext() {
        return index < buffer.length();
    }

    /**
     * Precondition: hasNext() is true. count goes up with every char read.
     */
    public char read() {
        count++;
        return buffer.charAt(index++);
    }

    /**
     * Valid only when a char has been read since the last rewind.
     */
    public void unread() {
        count--;
        index--;
    }

    /** True when the text from the start begins with the ASCII string; the position is left at the start. */
    public boolean startsWith(String text) {
        byte[] bytes = new byte[text.length()];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low 8 bits of each char, so only ASCII text compares as intended.
            bytes[i] = (byte) text.charAt(i);
        }
        return matches(bytes);
    }

    /** True when the ASCII string occurs in the first chunk of bytes; the position is left at the start. */
    public boolean contains(String text) {
        source.seek(0L);
        byte[] chunk = new byte[CHUNK];
        // A negative read at the end of the source counts as no bytes.
        int n = Math.max(0, source.read(chunk, 0, CHUNK));
        source.seek(0L);
        // ISO-8859-1 maps each byte to the char of the same value, so the bytes are searched as
        // they are, as in raw mode.
        return new String(chunk, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1).contains(text);
    }
}
