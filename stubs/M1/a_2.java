/* Stand-in for BouncyCastle's TeleTrusT RIPEMD digest object identifiers under their minified names: the values come from the served bcprov. */
package M1;

import q1.n_2;

public final class a_2 {
    public static final n_2 b = new n_2(org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers.ripemd128.getId());
    public static final n_2 a = new n_2(org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers.ripemd160.getId());
    public static final n_2 c = new n_2(org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers.ripemd256.getId());

    private a_2() {
    }
}
