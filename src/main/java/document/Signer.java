package document;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;

import app.util.VerificationException;

/** Signatures with a block cipher: a signature run through the cipher gives back the signed message. */
public class Signer {
    public final AsymmetricBlockCipher cipher;

    public Signer(AsymmetricBlockCipher cipher) {
        this.cipher = cipher;
    }

    public void init(boolean forSigning, CipherParameters parameters) {
        // Must be called before digest; true prepares for signing, false for verifying.
        cipher.init(forSigning, parameters);
    }

    /** The message the first length bytes of the signature stand for. */
    public byte[] digest(int length, byte[] signature) throws VerificationException {
        try {
            // Runs the bytes from 0 up to length of the signature through the cipher as one block.
            return cipher.processBlock(signature, 0, length);
        } catch (InvalidCipherTextException e) {
            // A cipher failure comes out as a VerificationException that keeps the message and the
            // cause.
            throw new VerificationException(e.getMessage(), e);
        }
    }
}
