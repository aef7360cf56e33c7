/* Plain stand-in: first-commit code (AdReadyChecker, DialogListener) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package ad.callback;

public class NativeAdWrapper {
    /**
     * ladi starts null, and the notify methods below do nothing with it.
     */
    public com.qq.e.comm.pi.LADI ladi;

    public void notifyOnClickAd() {}
    public void notifyOnShowAd() {}
}
