package core;

import app.util.ByteSource;
import bytes.ByteUtil;
import java.io.EOFException;

/** Reads little-endian numbers, bytes and text in an encoding from a seekable stream. */
public class StreamReader {
    public BaseStream stream;
    public TextEncoding encoding;

    public StreamReader(ByteSource source, int order) {
        this(source, app.util.Encodings.STREAM, order);
    }

    public StreamReader(ByteSource source, TextEncoding encoding, int order) {
        this.stream = source;
        this.encoding = encoding;
    }

    public BaseStream getStream() {
        return stream;
    }

    /** Exactly count bytes; running past the end of the stream is an error. */
    public byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        for (int read = 0, n; read < count; read += n) {
            n = stream.read(bytes, read, count - read);
            if (n <= 0) {
                throw new IllegalStateException(new EOFException("Unexpected end of stream."));
            }
        }
        return bytes;
    }

    public byte readByte() {
        return readBytes(1)[0];
    }

    public short readShort() {
        return ByteUtil.readInt16(0, readBytes(2));
    }

    public int readInt() {
        return ByteUtil.readInt32(0, readBytes(4));
    }
}
