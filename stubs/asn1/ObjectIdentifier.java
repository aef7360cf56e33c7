// skeleton: generated from its uses
package asn1;

public class ObjectIdentifier {
    public ObjectIdentifier() { }
    public ObjectIdentifier(java.lang.String p0) { }

}
