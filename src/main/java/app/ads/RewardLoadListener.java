/*
 * Receives the load result of one rewarded ad. On success it shows the ad with a status listener
 * that reports later events. On failure it reports an error under the fixed key "ID_AD_Rewarded",
 * releases the stat callback and logs the code.
 */
package app.ads;

import android.app.Activity;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

import adcore.AdProviderBase;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

public final class RewardLoadListener extends RewardAdLoadListener
{
    public final HuaweiAdProvider provider;
    public final Activity activity;
    public final IEventStat.IStatEventCallback statCallback;
    /**
     * Kept so the ad that was loaded can be shown from onRewardedLoaded.
     */
    public final RewardAd rewardAd;

    public RewardLoadListener(HuaweiAdProvider huaweiAdProvider, Activity activity, IEventStat.IStatEventCallback iStatEventCallback, RewardAd rewardAd) {
        super();
        this.provider = huaweiAdProvider;
        this.activity = activity;
        this.statCallback = iStatEventCallback;
        this.rewardAd = rewardAd;
    }

    @Override // com.huawei.hms.ads.reward.RewardAdLoadListener
    public final void onRewardAdFailedToLoad(int i) {
        super.onRewardAdFailedToLoad(i);
        HuaweiAdProvider huaweiAdProvider = this.provider;
        huaweiAdProvider.getClass();
        AdProviderBase.reportAdEvent(this.activity, "ID_AD_Rewarded", "error");
        AdProviderBase.notifyAdFinished(this.statCallback);
        LogUtil.e("onRewardAdFailedToLoad " + i);
    }

    @Override // com.huawei.hms.ads.reward.RewardAdLoadListener
    public final void onRewardedLoaded() {
        super.onRewardedLoaded();
        // Passing this listener lets the status listener reach the activity, stat callback and
        // provider without copying them.
        this.rewardAd.show(this.activity, new RewardStatusListener(this));
    }
}
