package app.util;

/** A signature block could not be decoded. */
public class VerificationException extends Exception {
    /**
     * The cause is kept so the details of the decoding failure stay available.
     */
    public VerificationException(String message, Throwable cause) {
        super(message, cause);
    }
}
