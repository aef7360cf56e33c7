/* Stand-in for BouncyCastle's ASN.1 NULL: hands on to bcprov's DERNull. */
package asn1;

import org.bouncycastle.asn1.DERNull;

public class Asn1Null extends Asn1Value {
    public static final Asn1Null INSTANCE = new Asn1Null();

    private Asn1Null() {
        super(DERNull.INSTANCE);
    }
}
