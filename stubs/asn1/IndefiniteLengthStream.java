/*
 * Stand-in for BouncyCastle's indefinite-length stream: another stream up to the end-of-contents
 * octets 00 00. While eofOnDoubleZero is off (a header is being read) those octets are data.
 */
package asn1;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class IndefiniteLengthStream extends LimitedStream {
    public boolean eofOnDoubleZero = true;
    private int first;
    private int second;
    private boolean ended;

    public IndefiniteLengthStream(InputStream in, int limit) throws IOException {
        super(in, limit);
        first = in.read();
        second = in.read();
        if (second < 0) {
            throw new EOFException();
        }
        checkForEof();
    }

    /** Ends the stream when end detection is on and the end-of-contents octets come next. */
    public void checkForEof() {
        if (!ended && eofOnDoubleZero && first == 0 && second == 0) {
            ended = true;
            rearmParent();
        }
    }

    @Override
    public int read() throws IOException {
        checkForEof();
        if (ended) {
            return -1;
        }
        int next = in.read();
        if (next < 0) {
            throw new EOFException();
        }
        int b = first;
        first = second;
        second = next;
        return b;
    }
}
