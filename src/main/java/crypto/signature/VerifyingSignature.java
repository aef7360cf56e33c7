/*
 * Pairs the signature handled by the superclass with a second rawSignature. Both methods end by
 * calling verify on rawSignature inside a finally block, discarding its result and any exception,
 * so that call never changes what the caller receives.
 */
package crypto.signature;

import J2.e_2;

import app.util.Ii;

import java.security.Signature;
import java.security.SignatureException;

public final class VerifyingSignature extends e_2 {
    public final Signature rawSignature;

    public VerifyingSignature(Signature signature, Signature rawSignature) {
        super(signature);
        this.rawSignature = rawSignature;
    }

    @Override
    public final boolean h(byte[] expected)
    {

        Signature rSig = this.rawSignature;
        try {
            // The result comes entirely from the superclass; this method feeds rawSignature no
            // data.
            return super.h(expected);
        } finally {
            // verify() resets the raw signature's state; its result is ignored
            try {
                rSig.verify(expected);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Feeds data to rawSignature and checks signatureBytes against it; a SignatureException is
     * rethrown as Ii, keeping its message and cause.
     */
    public final boolean verifyRaw(byte[] data, byte[] signatureBytes)
    {
        Signature rSig = this.rawSignature;
        try {
            rSig.update(data);
            return rSig.verify(signatureBytes);
        } catch (SignatureException ex) {
            throw new Ii("exception obtaining raw signature: " + ex.getMessage(), ex);
        } finally {
            // This runs after the return value or exception is settled, so it is a second verify
            // call whose outcome is discarded.
            try {
                rSig.verify(signatureBytes);
            } catch (Exception ex) {
            }
        }
    }
}
