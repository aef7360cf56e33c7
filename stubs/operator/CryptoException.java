// skeleton: generated from its uses
package operator;

public class CryptoException {
    public CryptoException() { }
    public CryptoException(java.lang.String p0, java.security.GeneralSecurityException p1) { }

}
