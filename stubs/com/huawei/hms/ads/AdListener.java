// skeleton: generated from its uses
package com.huawei.hms.ads;

public class AdListener {
    public com.huawei.hms.ads.InterstitialAd interstitialAd;
    public Object statCallback;

    public AdListener() { }

    public void onAdClosed() {}
    public void onAdFailed(int p0) {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
