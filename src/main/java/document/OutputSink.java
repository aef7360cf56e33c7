/** Where an export writes its bytes. */
package document;

import java.io.IOException;
import java.io.OutputStream;

public class OutputSink {
    public final OutputStream stream;

    public OutputSink(OutputStream stream) {
        this.stream = stream;
    }

    /**
     * Hands the slice straight to the stream with no buffering here; an IOException from the
     * stream reaches the caller.
     */
    public void write(byte[] bytes, int offset, int count) throws IOException {
        stream.write(bytes, offset, count);
    }
}
