package document;

/**
 * An entry of the extended header: its type and its data bytes.
 */
public final class ExthRecord {
    public int type;
    public byte[] data;

    /** The data read as a big-endian number (the records that hold one have 4 bytes). */
    public int getValue() {
        int value = 0;
        for (byte b : data) {
            // The mask stops sign extension, so bytes 00 00 01 02 give 258.
            value = value << 8 | b & 0xFF;
        }
        return value;
    }
}
