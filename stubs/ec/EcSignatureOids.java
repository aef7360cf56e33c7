/* Stand-in for BouncyCastle's X9.57/X9.62 object identifiers: the values come from the served bcprov. */
package ec;

import asn1.ObjectIdentifier;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

public final class EcSignatureOids {
    public static final ObjectIdentifier dsa = new ObjectIdentifier(X9ObjectIdentifiers.id_dsa.getId());
    public static final ObjectIdentifier dsaWithSha1 = new ObjectIdentifier(X9ObjectIdentifiers.id_dsa_with_sha1.getId());
    public static final ObjectIdentifier dstuKey = new ObjectIdentifier(org.bouncycastle.asn1.ua.UAObjectIdentifiers.dstu4145le.getId());
    public static final ObjectIdentifier ecdsaWithSha1 = new ObjectIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA1.getId());
    public static final ObjectIdentifier ecdsaWithSha224 = new ObjectIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA224.getId());
    public static final ObjectIdentifier ecdsaWithSha256 = new ObjectIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256.getId());
    public static final ObjectIdentifier ecdsaWithSha384 = new ObjectIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA384.getId());
    public static final ObjectIdentifier ecdsaWithSha512 = new ObjectIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA512.getId());
    public static final ObjectIdentifier gostKey = new ObjectIdentifier(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001.getId());
    public static final ObjectIdentifier gostKeyAlternate = new ObjectIdentifier(org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers.gostR3410_2001DH.getId());

    private EcSignatureOids() {
    }
}
