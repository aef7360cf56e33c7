/* Plain stand-in: first-commit code (NativeAdListener) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.nativead;

public class NativeAdState {
    public app.nativead.Callback callback;
    /**
     * ready starts false and view starts null, and nothing in this class changes them.
     */
    public boolean ready;
    public com.qq.e.ads.nativ.NativeExpressADView view;

    public NativeAdState() { }

}
