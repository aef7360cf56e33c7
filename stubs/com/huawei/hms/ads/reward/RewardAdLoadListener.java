// skeleton: generated from its uses
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public com.huawei.hms.ads.reward.RewardAd rewardAd;
    public Object statCallback;

    public RewardAdLoadListener() { }

    public void onRewardAdFailedToLoad(int p0) {}
    public void onRewardedLoaded() {}
}
