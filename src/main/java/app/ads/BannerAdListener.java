/*
 * Listens to a banner ad and empties its container when the ad closes or fails, so no blank ad
 * slot stays on screen. Failures also log the SDK error code.
 */
package app.ads;

import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;

import stark.common.basic.utils.LogUtil;

public final class BannerAdListener extends AdListener
{
    public final ViewGroup container;

    public BannerAdListener(ViewGroup container) {
        super();
        this.container = container;
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdClosed() {
        this.container.removeAllViews();
    }

    @Override // com.huawei.hms.ads.AdListener
    public final void onAdFailed(int i) {
        this.container.removeAllViews();
        LogUtil.e("onAdFailed: showBannerAd " + i);
    }
}
