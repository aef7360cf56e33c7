/*
 * Follows a rewarded ad after it has been shown, reading its activity and callback from the owning
 * load listener. Opening the ad reports a success event and a failure to show reports an error.
 * Both closing and failing release the stat callback.
 */
package app.ads;

import com.huawei.hms.ads.reward.RewardAdStatusListener;

import adcore.AdProviderBase;

import stark.common.basic.utils.LogUtil;

public final class RewardStatusListener extends RewardAdStatusListener
{
    public final RewardLoadListener owner;

    public RewardStatusListener(RewardLoadListener rewardLoadListener) {
        super();
        this.owner = rewardLoadListener;
    }

    @Override // com.huawei.hms.ads.reward.RewardAdStatusListener
    public final void onRewardAdClosed() {
        super.onRewardAdClosed();
        RewardLoadListener rewardLoadListener = this.owner;
        rewardLoadListener.provider.getClass();
        // Closing sends no event of its own; the success event comes from onRewardAdOpened.
        AdProviderBase.notifyAdFinished(rewardLoadListener.statCallback);
    }

    @Override // com.huawei.hms.ads.reward.RewardAdStatusListener
    public final void onRewardAdFailedToShow(int i) {
        super.onRewardAdFailedToShow(i);
        RewardLoadListener rewardLoadListener = this.owner;
        HuaweiAdProvider huaweiAdProvider = rewardLoadListener.provider;
        huaweiAdProvider.getClass();
        // The error is reported before the callback is released, the same order as the
        // load-failure path in the owner.
        AdProviderBase.reportAdEvent(rewardLoadListener.activity, "ID_AD_Rewarded", "error");
        huaweiAdProvider.getClass();
        AdProviderBase.notifyAdFinished(rewardLoadListener.statCallback);
        LogUtil.e("onRewardAdFailedToLoad " + i);
    }

    @Override // com.huawei.hms.ads.reward.RewardAdStatusListener
    public final void onRewardAdOpened() {
        super.onRewardAdOpened();
        RewardLoadListener rewardLoadListener = this.owner;
        rewardLoadListener.provider.getClass();
        AdProviderBase.reportAdEvent(rewardLoadListener.activity, "ID_AD_Rewarded", "success");
    }
}
