/* Stand-in for BouncyCastle's AttributeCertificateInfo under its minified name: validity and extensions. */
package R1;

import org.bouncycastle.asn1.x509.AttributeCertificateInfo;

public class f {
    public final t f;
    public final t g;
    public final k_2 l;

    public f(AttributeCertificateInfo info) {
        f = new t(info.getAttrCertValidityPeriod().getNotBeforeTime());
        g = new t(info.getAttrCertValidityPeriod().getNotAfterTime());
        l = info.getExtensions() == null ? null : new k_2(info.getExtensions());
    }
}
