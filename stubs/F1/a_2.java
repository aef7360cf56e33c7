/* Stand-in for BouncyCastle's NIST digest object identifiers under their minified names: the values come from the served bcprov. */
package F1;

import q1.n_2;

public final class a_2 {
    public static final n_2 d = new n_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha224.getId());
    public static final n_2 a = new n_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha256.getId());
    public static final n_2 b = new n_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha384.getId());
    public static final n_2 c = new n_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha512.getId());
    public static final n_2 f = new n_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha3_224.getId());
    public static final n_2 g = new n_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha3_256.getId());
    public static final n_2 h = new n_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha3_384.getId());
    public static final n_2 i = new n_2(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha3_512.getId());

    private a_2() {
    }
}
