/* Stand-in for BouncyCastle's ASN1ObjectIdentifier under its minified name. */
package q1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class n_2 extends q_2 {
    public final String id;

    public n_2(String id) {
        super(new ASN1ObjectIdentifier(id));
        this.id = id;
    }
}
