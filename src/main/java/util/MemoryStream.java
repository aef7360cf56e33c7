package util;

import java.io.ByteArrayInputStream;

/** A readable stream over bytes in memory. */
public class MemoryStream extends ByteArrayInputStream {

    /**
     * writable is ignored; the stream only reads.
     */
    public MemoryStream(byte[] bytes, boolean writable) {
        super(bytes);
    }

    @Override
    public void close() {
    }
}
