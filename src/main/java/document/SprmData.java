package document;

import util.BinaryWriter;

/** A written property list (grpprl): sprms as bytes. */
public class SprmData {
    public byte[] bytes;

    public SprmData(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Writes the byte count as a 2-byte value, then the sprms; padded, an odd count gets a zero byte after. */
    public void write(BinaryWriter writer, boolean padded) {
        // The count covers the sprm bytes only, not the pad byte.
        writer.writeShort((short) bytes.length);
        writer.writeBytes(bytes);
        // For example, 5 bytes with padding write 2 + 5 + 1 = 8 bytes.
        if (padded && (bytes.length & 1) != 0) {
            writer.writeByte((byte) 0);
        }
    }
}
