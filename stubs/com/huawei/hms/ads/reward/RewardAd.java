// skeleton: generated from its uses
package com.huawei.hms.ads.reward;

public class RewardAd {
    public RewardAd() { }
    public RewardAd(android.app.Activity p0, java.lang.String p1) { }

    public void loadAd(com.huawei.hms.ads.AdParam p0, app.ads.RewardLoadListener p1) {}
    public void show(android.app.Activity p0, app.ads.RewardStatusListener p1) {}
}
