/* Stand-in for BouncyCastle's CMS ContentInfo under its minified name: its type and content. */
package u1;

import org.bouncycastle.asn1.cms.ContentInfo;

import q1.l_2;
import q1.n_2;

public class e_2 {
    public final n_2 a;
    public final l_2 b;

    private e_2(ContentInfo info) {
        a = new n_2(info.getContentType().getId());
        b = l_2.of(info.getContent());
    }

    public static e_2 j(Object value) {
        return value == null ? null : new e_2(ContentInfo.getInstance(l_2.unwrap(value)));
    }
}
