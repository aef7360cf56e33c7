/* Stand-in for BouncyCastle's Extensions under its minified name. */
package R1;

import org.bouncycastle.asn1.x509.Extensions;

public class k_2 extends q1.q_2 {
    public k_2(Extensions extensions) {
        super(extensions.toASN1Primitive());
    }
}
