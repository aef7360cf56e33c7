package document;

import app.util.BinaryReader;

/** A file of a CHM archive: where its bytes lie in its section, and whether that section is the compressed one. */
public class ChmEntry {
    public boolean isCompressed;
    public long offset;
    public long length;

    /** Reads a CHM ENCINT: 7-bit groups, most significant first, each but the last with its high bit set. */
    public static long readEncodedInt(BinaryReader reader) {
        long value = 0;
        int b;
        do {
            b = reader.readByte() & 0xFF;
            // Example: bytes 0x81 0x00 give 1 << 7 | 0 = 128. Past nine groups, high bits are
            // shifted out.
            value = value << 7 | (b & 0x7F);
        } while ((b & 0x80) != 0);
        return value;
    }
}
