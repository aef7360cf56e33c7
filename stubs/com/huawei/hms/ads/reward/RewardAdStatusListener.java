// skeleton: generated from its uses
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {

    public RewardAdStatusListener() { }

    public void onRewardAdClosed() {}
    public void onRewardAdFailedToShow(int p0) {}
    public void onRewardAdOpened() {}
}
