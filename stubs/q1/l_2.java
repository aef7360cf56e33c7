/* Stand-in for BouncyCastle's ASN1Primitive under its minified name: wraps bcprov's primitive. */
package q1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Set;

public class l_2 extends e_2 {
    public final ASN1Primitive value;

    public l_2(ASN1Primitive value) {
        this.value = value;
    }

    /** Wraps a bcprov value in the stand-in of its kind. */
    public static l_2 of(ASN1Encodable encodable) {
        ASN1Primitive primitive = encodable.toASN1Primitive();
        if (primitive instanceof ASN1Set) {
            return new s_2((ASN1Set) primitive);
        }
        if (primitive instanceof ASN1ObjectIdentifier) {
            return new n_2(((ASN1ObjectIdentifier) primitive).getId());
        }
        if (primitive instanceof ASN1OctetString) {
            return new p_2((ASN1OctetString) primitive);
        }
        return new q_2(primitive);
    }

    /** The bcprov value behind a stand-in or a bcprov value itself. */
    public static ASN1Encodable unwrap(Object value) {
        return value instanceof l_2 ? ((l_2) value).value : (ASN1Encodable) value;
    }

    @Override
    public l_2 d() {
        return this;
    }

    /** The encoding, "DER" or "BER". */
    public byte[] i(String encoding) throws IOException {
        return value.getEncoded(encoding);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && value.equals(((l_2) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
