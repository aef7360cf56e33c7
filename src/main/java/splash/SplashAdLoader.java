// skeleton: generated from its uses
package splash;

public interface SplashAdLoader {
    boolean isReady();
    void loadSplashAd(stark.common.core.splash.ADBaseSplashActivity p0, android.widget.FrameLayout p1, java.lang.String p2, ad.callback.DialogListener p3);
}
