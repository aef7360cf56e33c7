package app.util;

/** Reads little-endian numbers and length-prefixed UTF-16 strings (Xstz) from a byte source. */
public class ObjectDataReader {
    public final ByteSource2 source;
    public final Object encoding;
    public final int version;

    public ObjectDataReader(ByteSource2 source, Object encoding, int version) {
        this.source = source;
        this.encoding = encoding;
        this.version = version;
    }

    public int readUInt16() {
        int low = source.read();
        // The first byte is the low one: bytes 34 12 give 0x1234.
        return low | source.read() << 8;
    }

    public int readInt32() {
        // Low half first: bytes 01 00 02 00 give 0x00020001.
        return readUInt16() | readUInt16() << 16;
    }

    /** A string of UTF-16 units after its 16-bit length, with its terminating zero (Xstz). */
    public String readXstz() {
        String text = readXst();
        // Reads past the terminating zero unit.
        readUInt16();
        return text;
    }

    /** A string of UTF-16 units after its 16-bit length (Xst). */
    public String readXst() {
        int length = readUInt16();
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each unit becomes one char, so surrogate pairs stay as two chars.
            text.append((char) readUInt16());
        }
        return text.toString();
    }
}
