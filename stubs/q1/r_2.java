/* Stand-in for BouncyCastle's ASN1Set under its minified name. */
package q1;

import org.bouncycastle.asn1.ASN1Primitive;

public class r_2 extends q_2 {
    public r_2(ASN1Primitive value) {
        super(value);
    }

    /** The elements of a set, in order. */
    public static Iterable<Object> v(l_2 set) {
        s_2 elements = (s_2) set;
        return () -> new org.bouncycastle.util.Arrays.Iterator<>(elements.a);
    }
}
