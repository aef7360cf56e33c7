/* Stand-in for BouncyCastle's CMS Attribute under its minified name: its type and values. */
package u1;

import org.bouncycastle.asn1.cms.Attribute;

import q1.l_2;
import q1.n_2;
import q1.s_2;

public class a_2 extends q1.q_2 {
    public final n_2 a;
    public final s_2 b;

    public a_2(Attribute attribute) {
        super(attribute.toASN1Primitive());
        a = new n_2(attribute.getAttrType().getId());
        b = new s_2(attribute.getAttrValues());
    }

    public static a_2 j(Object value) {
        return value instanceof a_2 ? (a_2) value : new a_2(Attribute.getInstance(l_2.unwrap(value)));
    }
}
