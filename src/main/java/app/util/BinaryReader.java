package app.util;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Reads little-endian values and byte runs from a byte stream. */
public class BinaryReader {
    public ByteStream stream;
    public final Encodings encoding;

    public BinaryReader(ByteStream stream, int mode) {
        this(stream, null, mode);
    }

    public BinaryReader(ByteStream stream, Encodings encoding, int mode) {
        this.stream = stream;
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

    public int readInt() {
        byte[] b = readBytes(4);
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }
}
