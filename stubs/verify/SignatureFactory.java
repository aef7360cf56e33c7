// skeleton: generated from its uses
package verify;

public class SignatureFactory {
    public java.security.Signature create(x509.AlgorithmId p0) { return null; }
}
