package core;

import app.util.ByteSource2;

/** Writes little-endian values to a stream at its position; offset is where writing starts. */
public class BinaryReaderEx {
    private final ByteSource2 stream;
    private final byte[] buffer = new byte[8];

    public BinaryReaderEx(ByteSource2 stream, int offset) {
        this.stream = stream;
        stream.setPosition(offset);
    }

    public void writeShort(short value) {
        buffer[0] = (byte) value;
        buffer[1] = (byte) (value >> 8);
        stream.write(buffer, 0, 2);
    }
}
