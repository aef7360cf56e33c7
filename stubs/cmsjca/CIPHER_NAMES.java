// skeleton: generated from its uses
package cmsjca;

public class CIPHER_NAMES {
    public Object get(asn1.ObjectId p0) { return null; }
}
