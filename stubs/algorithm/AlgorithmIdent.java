/* Stand-in for BouncyCastle's AlgorithmIdentifier under another renamed name: the same value as x509.AlgorithmId. */
package algorithm;

public class AlgorithmIdent extends x509.AlgorithmId {
    public AlgorithmIdent(Object algorithm) {
        super(algorithm);
    }
}
