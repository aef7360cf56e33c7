/** Reading XML failed. */
package engine;

/**
 * Unchecked, so callers need not declare it; it keeps the underlying cause.
 */
public class XmlParseException extends RuntimeException {
    public XmlParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
