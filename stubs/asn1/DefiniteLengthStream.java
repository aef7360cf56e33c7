/* Stand-in for BouncyCastle's definite-length stream: the next length bytes of another stream. */
package asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class DefiniteLengthStream extends LimitedStream {
    private int remaining;

    public DefiniteLengthStream(InputStream in, int length, int limit) throws IOException {
        super(in, limit);
        if (length < 0) {
            throw new IllegalArgumentException("negative lengths not allowed");
        }
        remaining = length;
        if (length == 0) {
            rearmParent();
        }
    }

    public int getRemaining() {
        return remaining;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int b = in.read();
        if (b < 0) {
            throw new EOFException("DEF length " + remaining + " object truncated");
        }
        if (--remaining == 0) {
            rearmParent();
        }
        return b;
    }

    /** Reads what is left of this object. */
    public byte[] toByteArray() throws IOException {
        // Unlike BouncyCastle, which throws an IOException when the remaining length reaches the
        // limit, this stub allocates without checking the limit.
        byte[] bytes = new byte[remaining];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) read();
        }
        return bytes;
    }
}
