// skeleton: generated from its uses
package app.util;

public class SignatureException {
    public SignatureException() { }
    public SignatureException(Object p0, Object p1, int p2) { }

}
