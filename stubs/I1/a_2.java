/* Stand-in for BouncyCastle's OIW digest object identifiers under their minified names: the values come from the served bcprov. */
package I1;

import q1.n_2;

public final class a_2 {
    public static final n_2 e = new n_2(org.bouncycastle.asn1.oiw.OIWObjectIdentifiers.idSHA1.getId());

    private a_2() {
    }
}
