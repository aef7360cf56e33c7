/*
 * Holds a certificate and a signature helper as untyped objects.
 */
package document;

public class VerifierProvider {
    public Object certificate;
    public Object signatureHelper;

}
