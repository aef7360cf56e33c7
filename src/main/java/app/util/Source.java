/*
 * Wraps the bytes in a ByteBuffer, which reads big-endian by default. readBytes, the number
 * readers and the InputStream view all move the same buffer position, so a read through one picks
 * up where the other stopped.
 */
package app.util;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads big-endian numbers and raw bytes from data; stream holds the position, delegate reads on. */
public class Source {
    public final ByteBuffer stream;
    public final InputStream delegate;

    public Source(byte[] data) {
        this.stream = ByteBuffer.wrap(data);
        this.delegate = new InputStream() {
            @Override
            public int read() {
                // Masking to 0 to 255 keeps a byte such as 0xFF from reading as the end marker -1.
                return stream.hasRemaining() ? stream.get() & 0xFF : -1;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                // A zero-length request gives 0 even at the end, as InputStream requires; only a
                // non-empty request past the end gives -1.
                if (length == 0) {
                    return 0;
                }
                int count = Math.min(length, stream.remaining());
                if (count == 0) {
                    return -1;
                }
                stream.get(buffer, offset, count);
                return count;
            }
        };
    }

    public byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        stream.get(bytes);
        return bytes;
    }

    public short readUnsignedShort() {
        return stream.getShort();
    }

    public int getUnsignedInt() {
        return stream.getInt();
    }
}
