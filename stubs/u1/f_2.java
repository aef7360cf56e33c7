/* Stand-in for BouncyCastle's CMS EncryptedContentInfo under its minified name. */
package u1;

import org.bouncycastle.asn1.cms.EncryptedContentInfo;

import q1.p_2;

public class f_2 {
    public final R1.a_2 b;
    public final p_2 c;

    public f_2(EncryptedContentInfo info) {
        b = new R1.a_2(info.getContentEncryptionAlgorithm());
        c = info.getEncryptedContent() == null ? null : new p_2(info.getEncryptedContent());
    }
}
