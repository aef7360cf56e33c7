package app.util;

/** A raw signature that could not be checked. */
public class Ii extends RuntimeException {
    public Ii(String message, Throwable cause) {
        // Unchecked, so callers need not declare it.
        super(message, cause);
    }
}
