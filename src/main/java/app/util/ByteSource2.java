package app.util;

import java.util.Arrays;

/** A seekable in-memory byte stream that grows as it is written. */
public class ByteSource2 extends core.BaseStream {
    protected byte[] buffer;
    protected int length;
    /**
     * The position may pass the length after a seek; reads there give -1 or 0 bytes.
     */
    protected int position;

    public ByteSource2() {
        this(new byte[16], 0);
    }

    public ByteSource2(byte[] bytes, int length) {
        this.buffer = bytes;
        this.length = length;
    }

    public void close() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(Object position) {
        // Takes any Number; anything else throws ClassCastException.
        this.position = ((Number) position).intValue();
    }

    public long position() {
        return getPosition();
    }

    /** Moves to the offset from the start and returns it. */
    public long seek(long offset) {
        // Not checked against the length; offsets beyond the int range are cut by the cast.
        position = (int) offset;
        return offset;
    }

    public long getLength() {
        return length;
    }

    public int length() {
        return length;
    }

    /** Reads one byte, or -1 at the end. */
    public int read() {
        return position < length ? buffer[position++] & 0xFF : -1;
    }

    public int read(byte[] target, int offset, int count) {
        // Math.max keeps the count at 0, not negative, when the position is past the end.
        int n = Math.max(0, Math.min(count, length - position));
        System.arraycopy(buffer, position, target, offset, n);
        position += n;
        return n;
    }

    public void write(byte[] bytes, int offset, int count) {
        if (position + count > buffer.length) {
            // Grows to at least twice the size, so many small writes copy rarely. For example, 20
            // bytes written at 10 into 16 give 32.
            buffer = Arrays.copyOf(buffer, Math.max(buffer.length * 2, position + count));
        }
        // A write past the end leaves the gap with what the buffer held there, zero in a grown
        // buffer.
        System.arraycopy(bytes, offset, buffer, position, count);
        position += count;
        // The length never shrinks; overwriting inside the data keeps it.
        length = Math.max(length, position);
    }

    /** The bytes from the position to the end; the position moves to the end. */
    public byte[] readAllBytes() {
        // Math.min gives an empty array when the position is past the end.
        byte[] rest = Arrays.copyOfRange(buffer, Math.min(position, length), length);
        position = Math.max(position, length);
        return rest;
    }

    public byte[] toByteArray() {
        // A copy of the first length bytes only; spare capacity is left out.
        return Arrays.copyOf(buffer, length);
    }
}
