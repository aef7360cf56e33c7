// skeleton: generated from its uses
package app.nativead;

public class SplashAdHolder {
    public com.qq.e.ads.splash.SplashAD ad;
    public app.nativead.Callback callback;
    public app.nativead.SplashAdInfo info;

}
