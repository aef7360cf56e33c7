/* Stand-in for BouncyCastle's ASN1OctetString.getInstance: hands on to bcprov. */
package asn1;

import org.bouncycastle.asn1.ASN1OctetString;

public class OctetString {
    public static Instance getInstance(Asn1Value value) {
        return new Instance(ASN1OctetString.getInstance(value.value));
    }
}
