/* Stand-in for BouncyCastle's AlgorithmIdentifier under a renamed name: an algorithm id and its parameters. */
package x509;

public class AlgorithmId {
    public asn1.ObjectId algorithm;
    public asn1.Asn1Value parameters;

    public AlgorithmId(Object algorithm) {
        this(algorithm, null);
    }

    public AlgorithmId(Object algorithm, Object parameters) {
        this.algorithm = (asn1.ObjectId) algorithm;
        this.parameters = (asn1.Asn1Value) parameters;
    }
}
