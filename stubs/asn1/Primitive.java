/* Stand-in for BouncyCastle's ASN1Primitive: a decoded ASN.1 object, held as bcprov's. */
package asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

public class Primitive extends Asn1Value {

    public Primitive(ASN1Primitive value) {
        super(value);
    }

    /** Decodes one object from its identifier octets' parts and its contents, with bcprov. */
    static ASN1Primitive decode(int tagClass, boolean constructed, int tagNumber, byte[] contents) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int first = tagClass | (constructed ? 0x20 : 0);
        if (tagNumber < 31) {
            out.write(first | tagNumber);
        } else {
            out.write(first | 0x1f);
            int shift = 28;
            while (shift > 0 && (tagNumber >>> shift) == 0) {
                shift -= 7;
            }
            for (; shift > 0; shift -= 7) {
                out.write(0x80 | ((tagNumber >>> shift) & 0x7f));
            }
            out.write(tagNumber & 0x7f);
        }
        int length = contents.length;
        if (length < 128) {
            out.write(length);
        } else {
            int size = 1;
            while ((length >>> (8 * size)) != 0) {
                size++;
            }
            out.write(0x80 | size);
            for (int i = size - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.write(contents);
        return ASN1Primitive.fromByteArray(out.toByteArray());
    }
}
