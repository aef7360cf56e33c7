package app.util;

/** A signature that could not be checked. */
public class SignatureWrapException extends RuntimeException {
    /**
     * Keeps the underlying failure as the cause, so its stack trace survives.
     */
    public SignatureWrapException(String message, Throwable cause) {
        super(message, cause);
    }
}
