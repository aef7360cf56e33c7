/* Stand-in for BouncyCastle's OIW object identifiers: the values come from the served bcprov. */
package oiw;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;

/**
 * Six of BouncyCastle's OIWObjectIdentifiers, rebuilt from their dotted ids in the project's
 * ObjectIdentifier type.
 */
public final class OiwHashOids {
    public static final ObjectIdentifier dsaWithSha1 = new ObjectIdentifier(OIWObjectIdentifiers.dsaWithSHA1.getId());
    public static final ObjectIdentifier md4WithRsa = new ObjectIdentifier(OIWObjectIdentifiers.md4WithRSA.getId());
    public static final ObjectIdentifier md4WithRsaEncryption = new ObjectIdentifier(OIWObjectIdentifiers.md4WithRSAEncryption.getId());
    public static final ObjectIdentifier md5WithRsa = new ObjectIdentifier(OIWObjectIdentifiers.md5WithRSA.getId());
    public static final ObjectIdentifier sha1 = new ObjectIdentifier(OIWObjectIdentifiers.idSHA1.getId());
    public static final ObjectIdentifier sha1WithRsa = new ObjectIdentifier(OIWObjectIdentifiers.sha1WithRSA.getId());

    private OiwHashOids() {
    }
}
