/*
 * Turns an identifier's OID into a JCA algorithm name with Bouncy Castle's
 * DefaultAlgorithmNameFinder, then asks MessageDigest or Signature for an instance under that
 * name.
 */
package crypto.signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;

/** Makes JCA digests and signatures for algorithm identifiers, through the given converter's provider. */
public class d {
    public final Z.a_2 helper;
    private final DefaultAlgorithmNameFinder names = new DefaultAlgorithmNameFinder();

    public d(Z.a_2 helper) {
        this.helper = helper;
    }

    /**
     * A malformed OID string makes the ASN1ObjectIdentifier constructor throw
     * IllegalArgumentException; an OID the finder does not know comes back as its dotted text.
     */
    private String name(String oid) {
        return names.getAlgorithmName(new ASN1ObjectIdentifier(oid));
    }

    public MessageDigest createDigest(algorithm.AlgorithmIdent identifier) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(name(identifier.algorithm.id));
    }

    public Signature d(R1.a_2 identifier) throws NoSuchAlgorithmException {
        return Signature.getInstance(name(identifier.a.id));
    }
}
