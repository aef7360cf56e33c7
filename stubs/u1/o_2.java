/* Stand-in for BouncyCastle's CMS OriginatorInfo under its minified name. */
package u1;

import org.bouncycastle.asn1.cms.OriginatorInfo;

public class o_2 extends q1.q_2 {
    public o_2(OriginatorInfo info) {
        super(info.toASN1Primitive());
    }
}
