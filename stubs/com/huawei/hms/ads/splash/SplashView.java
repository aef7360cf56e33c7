/* Plain stand-in for the Huawei HMS ads SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.huawei.hms.ads.splash;

public class SplashView extends android.widget.FrameLayout {

    public SplashView(android.content.Context p0) {
        super(p0);
    }

    /**
     * Does nothing here, so the listener never hears back, unlike HMS.
     */
    public void load(java.lang.String p0, int p1, com.huawei.hms.ads.AdParam p2, app.ads.SplashLoadListener p3) {}

    public static class SplashAdLoadListener {
        public SplashAdLoadListener() { }

        public void onAdDismissed() {}
        public void onAdFailedToLoad(int p0) {}
        public void onAdLoaded() {}
    }
}
