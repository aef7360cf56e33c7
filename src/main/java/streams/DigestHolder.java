/*
 * Routes written bytes to whatever target holds at write time: a Signature, an XofDigest, or
 * otherwise a MessageDigest. The single-byte write wraps the low eight bits in a one-element array
 * and goes through the ranged write, so each sink is updated by one path. kind is stored, but
 * write ignores it.
 */
package streams;

import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureException;

import digests.XofDigest;

/** An output stream that feeds what is written into a signature, a message digest or an extendable-output digest. */
public class DigestHolder extends OutputStream {
    public final int kind;
    public Object target;

    public DigestHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        Object sink = target;
        if (sink instanceof Signature) {
            try {
                ((Signature) sink).update(bytes, offset, length);
            } catch (SignatureException e) {
                // The checked exception is wrapped because this write declares none.
                throw new IllegalStateException(e);
            }
        } else if (sink instanceof XofDigest) {
            ((XofDigest) sink).update(bytes, offset, length);
        } else {
            ((MessageDigest) sink).update(bytes, offset, length);
        }
    }
}
