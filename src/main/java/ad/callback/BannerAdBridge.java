// skeleton: generated from its uses
package ad.callback;

public class BannerAdBridge extends com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge {
    public com.qq.e.ads.banner2.UnifiedBannerView bannerView;
    public boolean callbackFired;
    public ad.callback.BannerAdLoader loader;

    public void setCpm(double p0) {}
    public void setCpmLevel(Object p0) {}
}
