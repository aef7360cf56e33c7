package document;

import app.util.RecordBuffer;

/** Reads big-endian values from a record buffer, at the buffer's position. */
public class RecordReader {
    public final RecordBuffer buffer;

    public RecordReader(RecordBuffer buffer) {
        this.buffer = buffer;
    }

    public byte readByte() {
        return buffer.readBytes(1)[0];
    }

    public short readShort() {
        byte[] b = buffer.readBytes(2);
        // Big-endian: the bytes 0x01 and 0x02 give 258.
        return (short) ((b[0] & 0xFF) << 8 | b[1] & 0xFF);
    }

    public int readInt() {
        byte[] b = buffer.readBytes(4);
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | b[3] & 0xFF;
    }

    /** An unsigned count or size as an int; one past the int range comes out negative. */
    public int readUInt() {
        // 0x80000000 reads as -2147483648.
        return readInt();
    }

    /** An index, where 0xFFFFFFFF stands for none and reads as -1. */
    public int readIndex() {
        // Two's complement makes 0xFFFFFFFF read as -1 with no special case.
        return readInt();
    }

    public void skip(int count) {
        // Moves the buffer's underlying stream, not through readBytes.
        buffer.stream.seek(buffer.stream.position() + count);
    }

    /** Reads a four-character tag and throws unless it is the one expected. */
    public void expectTag(int tag) {
        // The tag is read big-endian, so its four characters compare in written order.
        if (readInt() != tag) {
            throw new IllegalStateException("Unexpected record tag.");
        }
    }
}
