/*
 * Stand-in for BouncyCastle's limited input streams (renamed internals, not served): a stream
 * over part of another, that lets an enclosing indefinite-length stream look for its end again
 * once this part is read.
 */
package asn1;

import java.io.InputStream;

public abstract class LimitedStream extends InputStream {
    protected final InputStream in;
    public final int limit;

    protected LimitedStream(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }

    protected void rearmParent() {
        if (in instanceof IndefiniteLengthStream) {
            ((IndefiniteLengthStream) in).eofOnDoubleZero = true;
        }
    }
}
