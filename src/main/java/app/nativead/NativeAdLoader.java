/* Plain stand-in: first-commit code (NativeAdListener) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.nativead;

public class NativeAdLoader {
    public app.nativead.Callback callback;
    public app.nativead.NativeAdState state;

    /**
     * reportError is static and does nothing, so any error passed here is dropped.
     */
    public static void reportError(app.nativead.NativeAdLoader p0, com.qq.e.comm.util.AdError p1) {}
}
