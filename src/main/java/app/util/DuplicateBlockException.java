package app.util;

/** An entropy source gave the same block twice in a row. */
public class DuplicateBlockException extends RuntimeException {
    /**
     * The exception is unchecked, so callers need not declare it.
     */
    public DuplicateBlockException(String message, Throwable cause) {
        super(message, cause);
    }
}
