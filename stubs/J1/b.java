/* Stand-in for BouncyCastle's PKCS #1 digest object identifiers under their minified names: the values come from the served bcprov. */
package J1;

import q1.n_2;

public final class b {
    public static final n_2 u0 = new n_2(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.md2.getId());
    public static final n_2 t0 = new n_2(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.md4.getId());
    public static final n_2 s0 = new n_2(org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.md5.getId());

    private b() {
    }
}
