// skeleton: generated from its uses
package asn1;

public class EncodableElement {
    public asn1.Encodable toEncodable() { return null; }
}
