// skeleton: generated from its uses
package adsplash;

public class SplashProviderBase {
    public SplashProviderBase() { }

    public static void reportSplashEvent(stark.common.core.splash.ADBaseSplashActivity p0, java.lang.String p1) {}
    public void loadSplash(stark.common.core.splash.ADBaseSplashActivity p0, android.widget.FrameLayout p1, java.lang.String p2, ad.callback.DialogListener p3) {}
}
