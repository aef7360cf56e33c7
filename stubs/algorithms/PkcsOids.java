/* Stand-in for BouncyCastle's X.509 object identifiers: the values come from the served bcprov. */
package algorithms;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;

public final class PkcsOids {
    public static final ObjectIdentifier rsa = new ObjectIdentifier(X509ObjectIdentifiers.id_ea_rsa.getId());

    private PkcsOids() {
    }
}
