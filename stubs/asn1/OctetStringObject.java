/* Stand-in for BouncyCastle's definite octet string: hands on to bcprov's DEROctetString. */
package asn1;

import org.bouncycastle.asn1.DEROctetString;

public class OctetStringObject extends Primitive {

    public OctetStringObject(byte[] octets) {
        super(new DEROctetString(octets));
    }
}
