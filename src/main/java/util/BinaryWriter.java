/** Writes numbers little-endian, and bytes, at the position of a buffer. */
package util;

public class BinaryWriter {
    public final MemoryBuffer buffer;
    public final core.TextEncoding encoding;
    /**
     * One scratch array is shared by every write, so one writer must not be used from two threads
     * at once.
     */
    private final byte[] scratch = new byte[4];

    public BinaryWriter(MemoryBuffer buffer) {
        // No encoding is given, so the encoding field stays null.
        this(buffer, null, 0);
    }

    /** The writer never closes the buffer, so leaveOpen (non-zero) changes nothing. */
    public BinaryWriter(MemoryBuffer buffer, core.TextEncoding encoding, int leaveOpen) {
        this.buffer = buffer;
        this.encoding = encoding;
    }

    public void writeByte(byte value) {
        scratch[0] = value;
        buffer.write(scratch, 0, 1);
    }

    public void writeBytes(byte[] bytes) {
        buffer.write(bytes, 0, bytes.length);
    }

    public void writeShort(short value) {
        // Low byte first: 0x1234 writes 0x34, then 0x12.
        scratch[0] = (byte) value;
        scratch[1] = (byte) (value >> 8);
        buffer.write(scratch, 0, 2);
    }

    public void writeInt(int value) {
        for (int i = 0; i < 4; i++) {
            // Shifts of 0, 8, 16 and 24 give the bytes low to high, so 0x01020304 writes 04 03 02
            // 01.
            scratch[i] = (byte) (value >> (i * 8));
        }
        buffer.write(scratch, 0, 4);
    }
}
