/* Stand-in for BouncyCastle's PKCS #1 object identifiers: the values come from the served bcprov. */
package pkcs;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * Thirteen PKCS #1 digest and RSA constants rebuilt from dotted ids in the project's
 * ObjectIdentifier type, whereas BouncyCastle's PKCSObjectIdentifiers interface has far more. Here
 * rsaWithMgf1 holds its id_RSASSA_PSS.
 */
public final class RsaHashOids {
    public static final ObjectIdentifier md2 = new ObjectIdentifier(PKCSObjectIdentifiers.md2.getId());
    public static final ObjectIdentifier md2WithRsa = new ObjectIdentifier(PKCSObjectIdentifiers.md2WithRSAEncryption.getId());
    public static final ObjectIdentifier md4 = new ObjectIdentifier(PKCSObjectIdentifiers.md4.getId());
    public static final ObjectIdentifier md4WithRsa = new ObjectIdentifier(PKCSObjectIdentifiers.md4WithRSAEncryption.getId());
    public static final ObjectIdentifier md5 = new ObjectIdentifier(PKCSObjectIdentifiers.md5.getId());
    public static final ObjectIdentifier md5WithRsa = new ObjectIdentifier(PKCSObjectIdentifiers.md5WithRSAEncryption.getId());
    public static final ObjectIdentifier rsaEncryption = new ObjectIdentifier(PKCSObjectIdentifiers.rsaEncryption.getId());
    public static final ObjectIdentifier rsaWithMgf1 = new ObjectIdentifier(PKCSObjectIdentifiers.id_RSASSA_PSS.getId());
    public static final ObjectIdentifier sha1WithRsa = new ObjectIdentifier(PKCSObjectIdentifiers.sha1WithRSAEncryption.getId());
    public static final ObjectIdentifier sha224WithRsa = new ObjectIdentifier(PKCSObjectIdentifiers.sha224WithRSAEncryption.getId());
    public static final ObjectIdentifier sha256WithRsa = new ObjectIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption.getId());
    public static final ObjectIdentifier sha384WithRsa = new ObjectIdentifier(PKCSObjectIdentifiers.sha384WithRSAEncryption.getId());
    public static final ObjectIdentifier sha512WithRsa = new ObjectIdentifier(PKCSObjectIdentifiers.sha512WithRSAEncryption.getId());

    private RsaHashOids() {
    }
}
