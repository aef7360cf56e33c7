/*
 * Wraps a ByteSource2 and decodes little-endian integers from it, building every value from
 * readBytes, which throws UncheckedIOException when the stream yields fewer bytes than asked. A
 * ByteStream handed to a constructor is read to its end at once, and reads then move only through
 * those bytes.
 */
package app.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Reads little-endian values and byte runs from a seekable byte stream. */
public class BinaryReader {
    public ByteSource2 stream;
    public final Encodings encoding;

    public BinaryReader(ByteSource2 stream, int mode) {
        this.stream = stream;
        this.encoding = null;
    }

    public BinaryReader(ByteStream stream, int mode) {
        this(stream, null, mode);
    }

    /** The stream's remaining bytes are taken into a seekable stream of their own. */
    public BinaryReader(ByteStream stream, Encodings encoding, int mode) {
        byte[] bytes = stream.readAllBytes();
        this.stream = new ByteSource2(bytes, bytes.length);
        this.encoding = encoding;
    }

    public byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        int read = stream.read(bytes, 0, count);
        if (read < count) {
            throw new UncheckedIOException(new IOException("Unexpected end of stream"));
        }
        return bytes;
    }

    public byte readByte() {
        return readBytes(1)[0];
    }

    public short readInt16() {
        byte[] b = readBytes(2);
        // Low byte first: bytes 0x34, 0x12 give 0x1234.
        return (short) ((b[0] & 0xFF) | (b[1] & 0xFF) << 8);
    }

    public int readInt() {
        byte[] b = readBytes(4);
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    public int readInt32() {
        return readInt();
    }

    public long readInt64() {
        // The first int is the low half, masked so its sign does not spill into the high half.
        return (readInt() & 0xFFFFFFFFL) | (long) readInt() << 32;
    }

    /** count bytes decoded with the reader's encoding, UTF-8 without one. */
    public char[] readChars(int count) {
        // The ByteSource2 constructor leaves encoding null, so readers built with it always decode
        // UTF-8.
        Charset charset = encoding != null ? encoding.charset : StandardCharsets.UTF_8;
        return new String(readBytes(count), charset).toCharArray();
    }
}
