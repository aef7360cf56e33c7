package util;

import java.util.Arrays;

/** An in-memory stream of bytes with a position that writes go to, as a file would have. */
public class MemoryBuffer {
    /**
     * Starts at 256 bytes and grows when a write runs past the end.
     */
    private byte[] data = new byte[256];
    private int length;
    private int position;

    public long length() {
        return length;
    }

    public int position() {
        return position;
    }

    /** Moves the position: origin 0 counts from the start, 1 from the position, 2 from the end. */
    public void seek(int origin, long offset) {
        long base = origin == 1 ? position : origin == 2 ? length : 0;
        setPosition(base + offset);
    }

    public void setPosition(long position) {
        this.position = (int) position;
    }

    public void write(byte[] source, int offset, int count) {
        int end = position + count;
        if (end > data.length) {
            // Growing to at least double the size keeps many small writes from copying often.
            data = Arrays.copyOf(data, Math.max(end, data.length * 2));
        }
        System.arraycopy(source, offset, data, position, count);
        // Writing before the end overwrites; length never shrinks.
        position = end;
        // Seeking past the end and then writing leaves zero bytes in the gap.
        length = Math.max(length, end);
    }

    /** The first count bytes. */
    public byte[] toArray(int count) {
        // A count beyond the array pads with zeros.
        return Arrays.copyOf(data, count);
    }
}
