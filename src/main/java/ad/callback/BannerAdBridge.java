/* Plain stand-in: first-commit code (DialogListener) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package ad.callback;

public class BannerAdBridge extends com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge {
    public com.qq.e.ads.banner2.UnifiedBannerView bannerView;
    public boolean callbackFired;
    public ad.callback.BannerAdLoader loader;

    /**
     * setCpm and setCpmLevel keep nothing, so any price or level passed here is discarded.
     */
    public void setCpm(double p0) {}
    public void setCpmLevel(Object p0) {}
}
