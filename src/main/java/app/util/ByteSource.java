/** An in-memory stream that a PDF object's content is written to, or that reads given bytes. */
package app.util;

public class ByteSource extends ByteSource2 {

    public ByteSource(int capacity) {
        // The buffer holds at least 16 bytes and the length is 0, so the stream starts empty.
        super(new byte[Math.max(capacity, 16)], 0);
    }

    /** A stream over the bytes themselves, positioned at their start; writable is the caller's intent only. */
    public ByteSource(byte[] data, boolean writable) {
        // The array is not copied: writes change the caller's bytes until growth replaces the
        // buffer.
        super(data, data.length);
    }

    public byte[] toArray() {
        return toByteArray();
    }

    /** Drops the buffer; the stream is empty afterwards. */
    public void release() {
        // Later writes grow from this empty array to exactly the size they need.
        buffer = new byte[0];
        length = 0;
        position = 0;
    }

    /** A new stream over a copy of the bytes, positioned at their start. */
    public ByteSource openStream() {
        // The new stream has its own copy, so writes to either one do not reach the other.
        return new ByteSource(toByteArray(), false);
    }
}
