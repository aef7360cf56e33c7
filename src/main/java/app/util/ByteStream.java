package app.util;

import java.io.ByteArrayInputStream;

/** A readable stream over bytes held in memory. */
public class ByteStream extends ByteArrayInputStream {

    public ByteStream() {
        this(new byte[0], false);
    }

    /** writable is kept for callers that open the bytes for update; reading is the same. */
    public ByteStream(byte[] bytes, boolean writable) {
        // ByteArrayInputStream keeps the array itself, so later changes to it show through.
        super(bytes);
    }

    /**
     * Closing does nothing; the stream can still be read afterwards.
     */
    @Override
    public void close() {
    }
}
