package app.util;

/** A signature could not be checked; reason tells the failed step (1: the signature could not be processed). */
public class SignatureException extends Exception {
    public final int reason;

    public SignatureException(String message, Throwable cause, int reason) {
        super(message, cause);
        // reason is fixed when the exception is made.
        this.reason = reason;
    }
}
