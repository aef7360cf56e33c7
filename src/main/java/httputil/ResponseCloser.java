/* Plain stand-in: first-commit code (BackgroundVideoCallback) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package httputil;

public class ResponseCloser {
    public static void closeQuietly(okhttp3.Response p0) {}
}
