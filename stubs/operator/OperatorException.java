/* Stand-in for BouncyCastle's operator creation exception under a renamed name. */
package operator;

public class OperatorException extends RuntimeException {
    public OperatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
