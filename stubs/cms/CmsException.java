/* Stand-in for BouncyCastle's CMS exception under a renamed name. */
package cms;

public class CmsException extends RuntimeException {
    public CmsException(String message, Throwable cause) {
        super(message, cause);
    }
}
