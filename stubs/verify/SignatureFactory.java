/*
 * Stand-in for BouncyCastle's JCA signature creation under a renamed name: the signature is
 * named by bcpkix's DefaultAlgorithmNameFinder and made by the installed providers.
 */
package verify;

import java.security.GeneralSecurityException;
import java.security.Signature;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;

public class SignatureFactory {
    public Signature create(x509.AlgorithmId algorithm) throws GeneralSecurityException {
        String name = new DefaultAlgorithmNameFinder().getAlgorithmName(new ASN1ObjectIdentifier(algorithm.algorithm.id));
        return Signature.getInstance(name);
    }
}
