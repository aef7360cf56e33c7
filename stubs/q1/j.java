/* Stand-in for BouncyCastle's ASN1InputStream under its minified name. */
package q1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;

public class j {
    private final ASN1InputStream input;

    public j(byte[] encoded) {
        input = new ASN1InputStream(encoded);
    }

    /** The next value, or null at the end. */
    public l_2 g() throws IOException {
        ASN1Primitive primitive = input.readObject();
        return primitive == null ? null : l_2.of(primitive);
    }
}
