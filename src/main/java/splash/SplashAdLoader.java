/* Plain stand-in: first-commit code (DialogListener) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package splash;

public interface SplashAdLoader {
    /**
     * These two calls are all an implementation must provide.
     */
    boolean isReady();
    void loadSplashAd(stark.common.core.splash.ADBaseSplashActivity p0, android.widget.FrameLayout p1, java.lang.String p2, ad.callback.DialogListener p3);
}
