/** An in-memory stream that a PDF object's content is written to. */
package app.util;

public class ByteSource extends ByteSource2 {

    public ByteSource(int capacity) {
        super(new byte[Math.max(capacity, 16)], 0);
    }
}
