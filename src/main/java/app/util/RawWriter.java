/** Writes text to a stream as it is, encoded in the charset. */
package app.util;

import java.nio.charset.Charset;

public class RawWriter {
    public final ByteSource2 stream;
    public final Charset charset;

    public RawWriter(ByteSource2 stream, Charset charset) {
        this.stream = stream;
        this.charset = charset;
    }

    public void writeRaw(String text) {
        // No byte order mark is added; characters the charset lacks become its replacement bytes.
        byte[] bytes = text.getBytes(charset);
        stream.write(bytes, 0, bytes.length);
    }
}
