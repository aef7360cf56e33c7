/* Stand-in for BouncyCastle's CMS EnvelopedData under its minified name. */
package u1;

import org.bouncycastle.asn1.cms.EnvelopedData;

import q1.l_2;
import q1.s_2;

public class g_2 {
    public final o_2 b;
    public final s_2 c;
    public final f_2 d;

    private g_2(EnvelopedData data) {
        b = data.getOriginatorInfo() == null ? null : new o_2(data.getOriginatorInfo());
        c = new s_2(data.getRecipientInfos());
        d = new f_2(data.getEncryptedContentInfo());
    }

    public static g_2 j(Object value) {
        return new g_2(EnvelopedData.getInstance(l_2.unwrap(value)));
    }
}
