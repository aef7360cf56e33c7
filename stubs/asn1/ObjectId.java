/* Stand-in for BouncyCastle's object identifier: hands on to bcprov's ASN1ObjectIdentifier. */
package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class ObjectId extends Asn1Value {
    public final String id;

    public ObjectId(String id) {
        super(new ASN1ObjectIdentifier(id));
        this.id = id;
    }
}
