// skeleton: generated from its uses
package com.huawei.hms.ads.splash.SplashView;

public class SplashAdLoadListener {
    public SplashAdLoadListener() { }

    public void onAdDismissed() {}
    public void onAdFailedToLoad(int p0) {}
    public void onAdLoaded() {}
}
