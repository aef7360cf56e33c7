/* Stand-in for BouncyCastle's ASN.1 model under renamed names (the renamed copy is not served): an element the ASN.1 writer takes, giving its encodable value. */
package asn1;

public interface TaggedElement {
    Encodable toEncodable();
}
