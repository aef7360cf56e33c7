/* Plain stand-in for the Huawei HMS ads SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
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
