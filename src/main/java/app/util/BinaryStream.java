package app.util;

import java.nio.charset.StandardCharsets;

/**
 * Reads and writes little-endian values at the position of a byte stream; strings are decoded
 * with the code page given (ISO-8859-1 without one).
 */
public class BinaryStream extends BinaryReader {
    public final PageSetup codePage;

    public BinaryStream(ByteSource2 stream, int mode) {
        this(stream, null, mode);
    }

    public BinaryStream(ByteSource2 stream, PageSetup codePage, int mode) {
        // The parent's encoding stays null here, and strings decode through decode with codePage.
        super(stream, mode);
        this.codePage = codePage;
    }

    public short readShort() {
        return readInt16();
    }

    public String decode(byte[] bytes) {
        // ISO-8859-1 maps each byte to one char, so any byte array decodes without loss.
        return codePage != null ? codePage.decode(bytes) : new String(bytes, StandardCharsets.ISO_8859_1);
    }

    public void writeInt(int value) {
        // The least significant byte comes first, matching readInt: 0x01020304 writes 04 03 02 01.
        write(new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)});
    }

    public void write(byte[] bytes) {
        stream.write(bytes, 0, bytes.length);
    }
}
