// skeleton: generated from its uses
package ad.callback;

public class Adapter {
    public boolean isClientBidding() { return false; }
    public boolean isMultiBidding() { return false; }
    public void notifyAdFailed(Object p0, Object p1) {}
    public void notifyAdSuccess(ad.callback.BannerAdBridge p0, Object p1) {}
}
