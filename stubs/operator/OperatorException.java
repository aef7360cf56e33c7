// skeleton: generated from its uses
package operator;

public class OperatorException extends RuntimeException {
    public OperatorException() { }
    public OperatorException(java.lang.String p0, java.security.GeneralSecurityException p1) { }

}
