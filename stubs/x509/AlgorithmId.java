// skeleton: generated from its uses
package x509;

public class AlgorithmId {
    public asn1.ObjectId algorithm;
    public asn1.Asn1Value parameters;

    public AlgorithmId() { }
    public AlgorithmId(Object p0) { }
    public AlgorithmId(Object p0, Object p1) { }

}
