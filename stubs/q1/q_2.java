/* Stand-in for BouncyCastle's ASN1Object under its minified name. */
package q1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

public class q_2 extends l_2 {
    public q_2(ASN1Primitive value) {
        super(value);
    }

    /** Parses one encoded value. */
    public static q_2 o(byte[] encoded) throws IOException {
        l_2 value = of(ASN1Primitive.fromByteArray(encoded));
        return value instanceof q_2 ? (q_2) value : new q_2(value.value);
    }
}
