/*
 * Stand-in for BouncyCastle's JCA content verifier that checks a signature and its raw twin (the
 * renamed internal is not served); the two java.security.Signature objects do the work.
 */
package verify;

import java.security.Signature;

import shared.ValueHolder;

public class CompositeVerifier extends ValueHolder {

    public CompositeVerifier(Signature signature, Signature rawSignature) {
        super(signature);
        this.second = rawSignature;
    }
}
