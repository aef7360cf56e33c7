/*
 * Stand-in for BouncyCastle's ASN.1 object model under renamed names (the renamed copy is not
 * served): anything that can give its ASN.1 primitive form.
 */
package asn1;

public interface Encodable {
    Object toPrimitive();
}
