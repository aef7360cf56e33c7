/* Plain stand-in for the Huawei HMS ads SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.huawei.hms.ads.reward;

public class RewardAd {
    public RewardAd() { }
    public RewardAd(android.app.Activity p0, java.lang.String p1) { }

    /**
     * Does nothing here, so the load listener is never called, unlike HMS.
     */
    public void loadAd(com.huawei.hms.ads.AdParam p0, app.ads.RewardLoadListener p1) {}
    public void show(android.app.Activity p0, app.ads.RewardStatusListener p1) {}
}
