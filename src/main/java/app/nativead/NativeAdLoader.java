// skeleton: generated from its uses
package app.nativead;

public class NativeAdLoader {
    public app.nativead.Callback callback;
    public app.nativead.NativeAdState state;

    public static void reportError(app.nativead.NativeAdLoader p0, com.qq.e.comm.util.AdError p1) {}
}
