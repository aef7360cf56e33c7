// skeleton: generated from its uses
package operator;

public class NO_PARAMS {
    public boolean contains(asn1.ObjectId p0) { return false; }
}
