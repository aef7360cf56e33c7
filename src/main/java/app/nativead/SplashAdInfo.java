/* Plain stand-in: first-commit code (SaveVideoRunnable) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.nativead;

public class SplashAdInfo {
    public com.qq.e.ads.splash.SplashAD ad;
    public app.nativead.Callback callback;
    /**
     * holder starts null until it is set, which links this info back to its SplashAdHolder.
     */
    public app.nativead.SplashAdHolder holder;

    public SplashAdInfo() { }

}
