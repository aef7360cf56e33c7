// skeleton: generated from its uses
package ad.callback;

public class BannerAdBridge {
    public com.qq.e.ads.banner2.UnifiedBannerView bannerView;
    public boolean callbackFired;
    public ad.callback.BannerAdLoader loader;
    public Object mGMAd;

    public void setCpm(double p0) {}
    public void setCpmLevel(Object p0) {}
}
