// skeleton: generated from its uses
package asn1;

public class TaggedElement {
    public asn1.Encodable toEncodable() { return null; }
}
