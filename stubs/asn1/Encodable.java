/*
 * Stand-in for BouncyCastle's ASN.1 object model under renamed names (the renamed copy is not
 * served): anything that can give its ASN.1 primitive form.
 */
package asn1;

public interface Encodable {
    Object toPrimitive();

    /** Writes the DER encoding to the app's ASN.1 writer; without the tag, only length and content. */
    default void encode(ad.callback.DialogListener out, boolean withTag) throws java.io.IOException {
        // Always DER here. BouncyCastle follows the writer's DER or DL form.
        byte[] der = Asn1Value.unwrap(this).toASN1Primitive().getEncoded("DER");
        int start = 0;
        if (!withTag) {
            start = 1;
            if ((der[0] & 0x1f) == 0x1f) {
                while ((der[start] & 0x80) != 0) {
                    start++;
                }
                start++;
            }
        }
        out.writeBytes(der, start, der.length - start);
    }
}
