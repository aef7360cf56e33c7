// skeleton: generated from its uses
package app.nativead;

public class NativeAdState {
    public app.nativead.Callback callback;
    public boolean ready;
    public com.qq.e.ads.nativ.NativeExpressADView view;

    public NativeAdState() { }

}
