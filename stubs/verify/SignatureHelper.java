// skeleton: generated from its uses
package verify;

public class SignatureHelper {
    public verify.SignatureFactory signatureFactory;

    public static java.security.Signature createRawSignature(verify.SignatureHelper p0, x509.AlgorithmId p1, java.security.PublicKey p2) { return null; }
}
