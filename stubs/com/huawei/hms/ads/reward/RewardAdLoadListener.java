/* Plain stand-in for the Huawei HMS ads SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public com.huawei.hms.ads.reward.RewardAd rewardAd;
    public Object statCallback;

    public RewardAdLoadListener() { }

    public void onRewardAdFailedToLoad(int p0) {}
    public void onRewardedLoaded() {}
}
