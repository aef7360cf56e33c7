// skeleton: generated from its uses
package errors;

public class CipherException {
    public CipherException() { }
    public CipherException(java.lang.String p0, int p1) { }

}
