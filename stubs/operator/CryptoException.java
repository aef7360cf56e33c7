/* Stand-in for BouncyCastle's OperatorCreationException under a renamed name. */
package operator;

public class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
