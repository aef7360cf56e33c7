/** Bytes that can be opened as a stream, such as a font file's data. */
package app.util;

public class Stream {
    private final byte[] data;

    public Stream(byte[] data) {
        this.data = data;
    }

    public void close() {
    }

    public int getSize() {
        return data.length;
    }

    public ByteSource2 open() {
        // Each open gets its own copy, so readers do not share the held bytes.
        return new ByteSource2(data.clone(), data.length);
    }
}
