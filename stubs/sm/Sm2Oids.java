/* Stand-in for BouncyCastle's GM (SM2/SM3) object identifiers: the values come from the served bcprov. */
package sm;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;

public final class Sm2Oids {
    public static final ObjectIdentifier sm2WithSha256 = new ObjectIdentifier(GMObjectIdentifiers.sm2sign_with_sha256.getId());
    public static final ObjectIdentifier sm2WithSm3 = new ObjectIdentifier(GMObjectIdentifiers.sm2sign_with_sm3.getId());
    public static final ObjectIdentifier sm3 = new ObjectIdentifier(GMObjectIdentifiers.sm3.getId());

    private Sm2Oids() {
    }
}
