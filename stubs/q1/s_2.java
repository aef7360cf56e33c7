/* Stand-in for BouncyCastle's ASN1Set under its other minified name: the set and its elements. */
package q1;

import org.bouncycastle.asn1.ASN1Set;

public class s_2 extends r_2 {
    public final e_2[] a;

    public s_2(ASN1Set set) {
        super(set);
        a = new e_2[set.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = of(set.getObjectAt(i));
        }
    }
}
