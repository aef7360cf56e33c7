package app.util;

import org.bouncycastle.crypto.CipherParameters;

/** Checks a signature over the bytes written to it. */
public interface Verifier {
    void init(boolean forSigning, CipherParameters parameters);

    void update(byte[] data, int offset, int length);

    void writeByte(byte value);

    /**
     * Checks the signature against the bytes given through update and writeByte.
     */
    boolean verifySignature(byte[] signature) throws SignatureException;
}
