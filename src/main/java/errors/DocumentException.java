package errors;

/** A document that cannot be loaded; the code tells why (2 a password problem, 3 an unsupported format). */
public class DocumentException extends Exception {
    /**
     * Checked, unlike the other errors here, so callers must handle or declare it.
     */
    public final int code;

    public DocumentException(String message, int code) {
        super(message);
        this.code = code;
    }
}
