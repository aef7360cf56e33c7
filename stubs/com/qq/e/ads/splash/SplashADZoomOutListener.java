/* Plain stand-in for the Tencent GDT ad SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.qq.e.ads.splash;

public interface SplashADZoomOutListener {
    boolean isSupportZoomOut();
    void onADClicked();
    void onADDismissed();
    void onADExposure();
    void onADLoaded(long p0);
    void onADPresent();
    void onADTick(long p0);
    void onNoAD(com.qq.e.comm.util.AdError p0);
    void onZoomOut();
    void onZoomOutPlayFinish();
}
