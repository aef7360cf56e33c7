/* Stand-in for BouncyCastle's GOST 2012 digest object identifiers under their minified names: the values come from the served bcprov. */
package K1;

import q1.n_2;

public final class a_2 {
    public static final n_2 a = new n_2(org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers.id_tc26_gost_3411_12_256.getId());
    public static final n_2 b = new n_2(org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers.id_tc26_gost_3411_12_512.getId());

    private a_2() {
    }
}
