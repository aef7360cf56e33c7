/*
 * Implements the ad provider base on the HMS Ads SDK. It initialises the SDK, then builds and
 * loads banner, interstitial, full-screen video and rewarded ads on request. When the inherited
 * useTestIds flag is set, each show method swaps the caller's ad id for a fixed test id. Banners
 * go straight into the given container. Interstitial and rewarded ads are shown by their listeners
 * once loading succeeds, and those listeners report events and release the stat callback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;

import adcore.AdProviderBase;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager$ADConfig;

public final class HuaweiAdProvider extends AdProviderBase
{
    @Override // adcore.AdProviderBase
    public final void initSdk(Context context, AppConfigManager$ADConfig appConfigManager$ADConfig) {
        this.adConfig = appConfigManager$ADConfig;
        HwAds.init(context);
        LogUtil.e("init ret = ", this.useTestIds ? "YOUR_APP_ID" : appConfigManager$ADConfig.idApp());
    }

    @Override // adcore.AdProviderBase
    public final void showBanner(Activity activity, String str, ViewGroup viewGroup, float f, float f2) {
        // In test mode the caller's id is replaced by a fixed test id; each show method below does
        // the same with its own id.
        if (this.useTestIds) {
            str = "testw6vs28auh3";
        }
        BannerView bannerView = new BannerView(activity);
        bannerView.setAdId(str);
        // The width and height arguments are not read, so every banner gets the fixed 360 by 57
        // size.
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        // Clearing the container first leaves this banner as its only child, however often the
        // method is called.
        viewGroup.removeAllViews();
        viewGroup.addView(bannerView);
        bannerView.setAdListener(new BannerAdListener(viewGroup));
        bannerView.loadAd(new AdParam.Builder().build());
    }

    @Override // adcore.AdProviderBase
    public final void showFullVideoAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        if (this.useTestIds) {
            str = "testb4znbuh3n2";
        }
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(str);
        interstitialAd.loadAd(new AdParam.Builder().build());
        // Only the event key differs from showInterstitialAd. The listener shows the ad once it
        // loads and reports events under that key.
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_FullVideo", iStatEventCallback));
    }

    @Override // adcore.AdProviderBase
    public final void showInterstitialAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        if (this.useTestIds) {
            str = "testb4znbuh3n2";
        }
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdId(str);
        interstitialAd.loadAd(new AdParam.Builder().build());
        interstitialAd.setAdListener(new InterstitialListener(this, interstitialAd, activity, "ID_AD_Interstitial", iStatEventCallback));
    }

    @Override // adcore.AdProviderBase
    public final void showNativeAd(Activity activity, String str, ViewGroup viewGroup, float f, float f2, IEventStat.IStatEventCallback iStatEventCallback) {
    }

    @Override // adcore.AdProviderBase
    public final void showRewardAd(Activity activity, String str, IEventStat.IStatEventCallback iStatEventCallback) {
        if (this.useTestIds) {
            str = "testx9dtjwj8hp";
        }
        RewardAd rewardAd = new RewardAd(activity, str);
        // The load listener shows the ad when loading succeeds, so loading and display form one
        // chained step.
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardLoadListener(this, activity, iStatEventCallback, rewardAd));
    }
}
