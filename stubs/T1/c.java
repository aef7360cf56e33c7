/* Stand-in for BouncyCastle's X509CertificateHolder under its minified name. */
package T1;

public class c {
    public final b a;

    public c(byte[] encoded) {
        a = new b(encoded);
    }
}
