/*
 * Stand-in for BouncyCastle's JCA signature helper under a renamed name. A raw signature (over a
 * digest made elsewhere) is only needed for RSA keys: NONEwithRSA.
 */
package verify;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

public class SignatureHelper {
    public SignatureFactory signatureFactory = new SignatureFactory();

    public static Signature createRawSignature(SignatureHelper helper, x509.AlgorithmId algorithm, PublicKey key) {
        // Checks the key, not algorithm, unlike BouncyCastle.
        if (!"RSA".equals(key.getAlgorithm())) {
            return null;
        }
        try {
            Signature raw = Signature.getInstance("NONEwithRSA");
            raw.initVerify(key);
            return raw;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
