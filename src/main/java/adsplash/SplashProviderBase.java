/* Plain stand-in: first-commit code (HuaweiSplashProvider, SplashLoadListener) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package adsplash;

public class SplashProviderBase {
    public SplashProviderBase() { }

    public static void reportSplashEvent(stark.common.core.splash.ADBaseSplashActivity p0, java.lang.String p1) {}
    /**
     * loadSplash does nothing and never calls the listener, so a caller waiting on it gets no
     * result.
     */
    public void loadSplash(stark.common.core.splash.ADBaseSplashActivity p0, android.widget.FrameLayout p1, java.lang.String p2, ad.callback.DialogListener p3) {}
}
