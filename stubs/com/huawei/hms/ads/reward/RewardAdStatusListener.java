/* Plain stand-in for the Huawei HMS ads SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {

    public RewardAdStatusListener() { }

    public void onRewardAdClosed() {}
    public void onRewardAdFailedToShow(int p0) {}
    public void onRewardAdOpened() {}
}
