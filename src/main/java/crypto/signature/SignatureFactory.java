/*
 * Produces a java.security.Signature prepared for verification from a parameters identifier, using
 * the object held in signatureSource. Both constructor branches build the same source.
 * initVerifier returns null when no signature is obtained or when obtaining or initialising it
 * throws.
 */
package crypto.signature;

import crypto.signature.d;

import java.security.PublicKey;
import java.security.Signature;

public final class SignatureFactory {
    public d signatureSource;

    public SignatureFactory(int variant) {
        switch (variant) {
            case 1:
                this.signatureSource = new d(new Z.a_2());
                return;
            default:
                this.signatureSource = new d(new Z.a_2());
                return;
        }
    }

    public static Signature initVerifier(SignatureFactory factory, R1.a_2 paramsIdentifier, PublicKey pubKey) {
        // This sits outside the try, so a null factory throws NullPointerException and does not
        // return null.
        factory.getClass();
        try {
            Signature signature = factory.signatureSource.d(paramsIdentifier);
            // A null result is returned as is, without initVerify.
            if (signature != null) {
                signature.initVerify(pubKey);
            }
            return signature;
        } catch (Exception ex) {
            return null;
        }
    }
}
