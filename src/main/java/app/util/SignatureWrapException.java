// skeleton: generated from its uses
package app.util;

public class SignatureWrapException {
    public SignatureWrapException() { }
    public SignatureWrapException(java.lang.String p0, java.security.SignatureException p1) { }

}
