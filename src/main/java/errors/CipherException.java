package errors;

/** A cipher input that does not fit; the code tells which check failed. */
public class CipherException extends RuntimeException {
    /**
     * Callers tell failed checks apart by this code, not by the message.
     */
    public final int code;

    public CipherException(String message, int code) {
        super(message);
        this.code = code;
    }
}
