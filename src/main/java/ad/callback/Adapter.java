/* Plain stand-in: first-commit code (other stand-ins) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package ad.callback;

/**
 * Both bidding checks always report false, and the notify methods do nothing with their arguments.
 */
public class Adapter {
    public boolean isClientBidding() { return false; }
    public boolean isMultiBidding() { return false; }
    public void notifyAdFailed(Object p0, Object p1) {}
    public void notifyAdSuccess(ad.callback.BannerAdBridge p0, Object p1) {}
}
