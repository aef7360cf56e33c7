package document;

import java.io.ByteArrayOutputStream;

/**
 * A byte buffer that grows as bytes are written, starting at the given capacity.
 */
public final class GrowableBuffer extends ByteArrayOutputStream {
    public GrowableBuffer(int capacity) {
        // The capacity is only a starting size; writes beyond it grow the buffer. A negative
        // capacity throws IllegalArgumentException.
        super(capacity);
    }
}
