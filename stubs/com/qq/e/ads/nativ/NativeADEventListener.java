/* Plain stand-in for the Tencent GDT ad SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
    boolean isReady();
    void loadSplashAd(stark.common.core.splash.ADBaseSplashActivity p0, android.widget.FrameLayout p1, java.lang.String p2, ad.callback.DialogListener p3);
    void onADClicked();
    void onADClosed();
    void onADError(com.qq.e.comm.util.AdError p0);
    void onADExposed();
    void onADExposure();
    void onADLeftApplication();
    void onADReceive();
    void onADStatusChanged();
    void onButtonClick(int p0);
    void onConfirm();
    void onFailure();
    void onNoAD(com.qq.e.comm.util.AdError p0);
    void onProgress(int p0);
    void onResult(boolean p0, java.lang.String p1, Object p2);
    void onSuccess(java.lang.String p0);
}
