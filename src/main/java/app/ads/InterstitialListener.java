/*
 * Drives one interstitial or full-screen video ad once loading has started. The ad is shown as
 * soon as it loads. Opening the ad reports a success event under adId, and a failure reports an
 * error event. Both a close and a failure release the stat callback, so the caller is freed
 * whether or not an ad appeared.
 */
package app.ads;

import android.app.Activity;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.InterstitialAd;

import adcore.AdProviderBase;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;

public final class InterstitialListener extends AdListener
{
    public final HuaweiAdProvider provider;
    public final InterstitialAd interstitialAd;
    public final Activity activity;
    /**
     * This is the event key, such as "ID_AD_Interstitial", not the SDK ad unit id; it only labels
     * the reported events.
     */
    public final String adId;
    public final IEventStat.IStatEventCallback statCallback;

    public InterstitialListener(HuaweiAdProvider huaweiAdProvider, InterstitialAd interstitialAd, Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        super();
        this.provider = huaweiAdProvider;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
        this.adId = str;
        this.statCallback = iStatEventCallback;
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        HuaweiAdProvider huaweiAdProvider = this.provider;
        // getClass() only dereferences the provider. A null provider fails here, while the static
        // call below does not use the provider.
        huaweiAdProvider.getClass();
        AdProviderBase.notifyAdFinished(this.statCallback);
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdFailed(int i) {
        super.onAdFailed(i);
        HuaweiAdProvider huaweiAdProvider = this.provider;
        String str = this.adId;
        huaweiAdProvider.getClass();
        AdProviderBase.reportAdEvent(this.activity, str, "error");
        // The error event is sent before the callback is released.
        AdProviderBase.notifyAdFinished(this.statCallback);
        LogUtil.e("onAdFailed: showInterstitialAd " + i);
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The ad is shown on the same activity that requested it, as soon as it is ready.
        this.interstitialAd.show(this.activity);
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
        HuaweiAdProvider huaweiAdProvider = this.provider;
        String str = this.adId;
        huaweiAdProvider.getClass();
        AdProviderBase.reportAdEvent(this.activity, str, "success");
    }
}
