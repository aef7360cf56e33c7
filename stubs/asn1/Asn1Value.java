/*
 * Stand-in for BouncyCastle's ASN1Encodable under a renamed name: wraps the served bcprov object,
 * which does the encoding.
 */
package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;

public class Asn1Value implements Encodable {
    public final ASN1Encodable value;

    public Asn1Value(ASN1Encodable value) {
        this.value = value;
    }

    public byte[] getEncoded() throws IOException {
        return value.toASN1Primitive().getEncoded();
    }

    @Override
    public Object toPrimitive() {
        return this;
    }

    /** The served bcprov object behind an encodable or a parser. */
    public static ASN1Encodable unwrap(Object encodable) {
        Object primitive = ((Encodable) encodable).toPrimitive();
        return ((Asn1Value) primitive).value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Asn1Value && value.equals(((Asn1Value) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
