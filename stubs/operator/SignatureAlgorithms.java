/*
 * Stand-in for BouncyCastle's signature algorithm tables under a renamed name: hands on to
 * bcpkix's DefaultSignatureAlgorithmIdentifierFinder and DefaultAlgorithmNameFinder.
 */
package operator;

import java.util.HashMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;

import asn1.ObjectId;

public class SignatureAlgorithms {
    /** Signature names to object ids. */
    public static final SignatureAlgorithms NAME_TO_OID = new SignatureAlgorithms();
    /** Signature object ids whose identifiers carry no parameters. */
    public static final SignatureAlgorithms NO_PARAMS = NAME_TO_OID;
    /** Parameters of signature names that carry them (none are kept here). */
    public static final HashMap PARAMS = new HashMap();

    private final DefaultSignatureAlgorithmIdentifierFinder finder = new DefaultSignatureAlgorithmIdentifierFinder();

    public boolean contains(ObjectId id) {
        DefaultAlgorithmNameFinder names = new DefaultAlgorithmNameFinder();
        ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(id.id);
        if (!names.hasAlgorithmName(oid)) {
            return false;
        }
        String name = names.getAlgorithmName(oid);
        return finder.hasAlgorithm(name) && finder.find(name).getParameters() == null;
    }

    /** The object id of the signature name, or null when it is not known. */
    public Object get(String name) {
        if (!finder.hasAlgorithm(name)) {
            return null;
        }
        AlgorithmIdentifier identifier = finder.find(name);
        return new ObjectId(identifier.getAlgorithm().getId());
    }
}
