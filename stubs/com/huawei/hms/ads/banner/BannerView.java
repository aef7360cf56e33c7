/* Plain stand-in for the Huawei HMS ads SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.huawei.hms.ads.banner;

public class BannerView extends android.widget.FrameLayout {
    public BannerView(android.app.Activity p0) {
        super(p0);
    }

    /**
     * Does nothing here, unlike HMS, which requests a banner and reports to the listener.
     */
    public void loadAd(com.huawei.hms.ads.AdParam p0) {}
    public void setAdId(java.lang.String p0) {}
    public void setAdListener(app.ads.BannerAdListener p0) {}
    public void setBannerAdSize(Object p0) {}
}
