/* Plain stand-in: first-commit code (CallbackHub, SaveVideoRunnable) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.nativead;

public class SplashAdError {
    public SplashAdError() { }
    /**
     * The constructor argument is discarded, and the object keeps no state.
     */
    public SplashAdError(Object p0) { }

}
