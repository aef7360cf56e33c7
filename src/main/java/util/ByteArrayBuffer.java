package util;

import java.io.ByteArrayOutputStream;

/** A growing byte buffer that the document writer fills and reads back as one array. */
public class ByteArrayBuffer {
    private final ByteArrayOutputStream bytes;

    public ByteArrayBuffer() {
        // 32 bytes is only the starting capacity; the buffer grows as it is written.
        this(32);
    }

    public ByteArrayBuffer(int capacity) {
        bytes = new ByteArrayOutputStream(capacity);
    }

    public byte[] toArray() {
        // Each call returns a new copy of everything written so far.
        return bytes.toByteArray();
    }

    public void write(byte[] data, int offset, int count) {
        bytes.write(data, offset, count);
    }
}
