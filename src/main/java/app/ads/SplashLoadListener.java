/*
 * Handles the outcome of a splash ad load for one splash activity. A loaded ad reports a success
 * event and stays on screen. The activity moves to the main screen through the dialog listener
 * either when the ad is dismissed or when loading fails; a failure first reports an error event.
 */
package app.ads;

import com.huawei.hms.ads.splash.SplashView;

import ad.callback.DialogListener;

import app.view.StringFormatter;

import adsplash.SplashProviderBase;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashLoadListener extends SplashView.SplashAdLoadListener
{
    public final HuaweiSplashProvider owner;
    public final ADBaseSplashActivity activity;
    public final DialogListener callback;

    public SplashLoadListener(HuaweiSplashProvider huaweiSplashProvider, ADBaseSplashActivity aDBaseSplashActivity, DialogListener dialogListener) {
        super();
        this.owner = huaweiSplashProvider;
        this.activity = aDBaseSplashActivity;
        this.callback = dialogListener;
    }

    @Override // com.huawei.hms.ads.splash.SplashView.SplashAdLoadListener
    public final void onAdDismissed() {
        super.onAdDismissed();
        // Dismissal is the exit path after a splash ad has loaded and shown.
        this.callback.skipToMain();
    }

    @Override // com.huawei.hms.ads.splash.SplashView.SplashAdLoadListener
    public final void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        LogUtil.e(StringFormatter.format(i, "onAdFailedToLoad: "));
        ADBaseSplashActivity aDBaseSplashActivity = this.activity;
        this.owner.getClass();
        SplashProviderBase.reportSplashEvent(aDBaseSplashActivity, "error");
        this.callback.skipToMain();
    }

    @Override // com.huawei.hms.ads.splash.SplashView.SplashAdLoadListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        ADBaseSplashActivity aDBaseSplashActivity = this.activity;
        this.owner.getClass();
        // This callback does not call skipToMain; leaving the splash waits for onAdDismissed.
        SplashProviderBase.reportSplashEvent(aDBaseSplashActivity, "success");
    }
}
