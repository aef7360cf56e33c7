/* Stand-in for BouncyCastle's ASN1OctetString under its minified name. */
package q1;

import org.bouncycastle.asn1.ASN1OctetString;

public class p_2 extends q_2 {
    public p_2(ASN1OctetString value) {
        super(value);
    }

    /** The octets. */
    public byte[] x() {
        return ((ASN1OctetString) value).getOctets();
    }
}
