/* Stand-in for BouncyCastle's AttributeCertificate under its minified name. */
package R1;

import org.bouncycastle.asn1.x509.AttributeCertificate;

import q1.l_2;
import q1.q_2;

public class e_2 extends q_2 {
    public final f b;

    private e_2(AttributeCertificate certificate) {
        super(certificate.toASN1Primitive());
        b = new f(certificate.getAcinfo());
    }

    public static e_2 j(Object value) {
        return new e_2(AttributeCertificate.getInstance(l_2.unwrap(value)));
    }
}
