package util;

import app.util.ByteSource2;

/** Reads numbers from a byte source, little-endian when order is 1 and big-endian otherwise. */
public class DataReader {
    public final ByteSource2 source;
    public final int order;

    public DataReader(ByteSource2 source, int order) {
        this.source = source;
        this.order = order;
    }

    public void seek(long offset) {
        source.seek(offset);
    }

    public int readUShort() {
        int a = source.read(), b = source.read();
        // read gives -1 at the end, so a negative OR means a byte was missing.
        if ((a | b) < 0) {
            throw new IllegalStateException("Unexpected end of stream.");
        }
        // Bytes 0x34 0x12 give 0x1234 when order is 1, and 0x3412 otherwise.
        return order == 1 ? a | b << 8 : a << 8 | b;
    }
}
