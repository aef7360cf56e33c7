package document;

import app.util.ByteSource2;

/** A seekable in-memory stream that grows as it is written; it can start from given bytes. */
public class ByteStream extends ByteSource2 {
    public ByteStream() {
    }

    public ByteStream(int capacity) {
        // At least 16 bytes are reserved, even for zero or negative capacity. Nothing counts as
        // written yet.
        super(new byte[Math.max(capacity, 16)], 0);
    }

    /** The stream holds the bytes; writable is kept for callers that open them for update. */
    public ByteStream(byte[] bytes, boolean writable) {
        // The given bytes count as already written, so reads see them all.
        super(bytes, bytes.length);
    }
}
