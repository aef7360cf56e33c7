package app.util;

import java.util.Arrays;

/**
 * The bytes of a record; stream holds the read position, which readBytes moves on.
 */
public final class RecordBuffer {
    public final Position stream = new Position();
    public final byte[] data;

    public RecordBuffer(byte[] data) {
        this.data = data;
    }

    public byte[] readBytes(int count) {
        int start = (int) stream.offset;
        // A read past the end throws before the position moves, so the position stays where it
        // was.
        if (count < 0 || start + count > data.length) {
            throw new IllegalStateException("Unexpected end of record.");
        }
        stream.offset += count;
        // Returns a copy, so changes to it leave the record's bytes alone.
        return Arrays.copyOfRange(data, start, start + count);
    }

    /** A read position in the record. */
    public static final class Position {
        long offset;

        public long position() {
            return offset;
        }

        public void seek(long position) {
            offset = position;
        }
    }
}
