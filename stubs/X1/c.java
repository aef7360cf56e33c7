/* Stand-in for BouncyCastle's CMSException under its minified name. */
package X1;

public class c extends Exception {
    public c(String message) {
        super(message);
    }

    public c(String message, Throwable cause) {
        super(message, cause);
    }
}
