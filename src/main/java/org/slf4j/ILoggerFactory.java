// skeleton: generated from its uses
package org.slf4j;

public interface ILoggerFactory {
    Object getLogger(java.lang.String p0);
    void onADClick();
    void onADClicked();
    void onADClose();
    void onADClosed();
    void onADExpose();
    void onADExposure();
    void onADLeftApplication();
    void onADLoad();
    void onADLoaded(java.util.List<com.qq.e.ads.nativ.NativeUnifiedADData> p0);
    void onADOpened();
    void onADReceive();
    void onADShow();
    void onError(com.qq.e.comm.util.AdError p0);
    void onFailure();
    void onLeftClick(android.view.View p0);
    void onNoAD(com.qq.e.comm.util.AdError p0);
    void onProgress(int p0);
    void onRenderFail();
    void onRenderSuccess();
    void onReward(java.util.Map p0);
    void onRightClick(android.view.View p0);
    void onSuccess(java.lang.String p0);
    void onTitleClick(android.view.View p0);
    void onVideoCached();
    void onVideoCached(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoComplete();
    void onVideoComplete(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoError(com.qq.e.ads.nativ.NativeExpressADView p0, com.qq.e.comm.util.AdError p1);
    void onVideoInit(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoLoading(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoPageClose(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoPageOpen(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoPause(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoReady(com.qq.e.ads.nativ.NativeExpressADView p0, long p1);
    void onVideoStart(com.qq.e.ads.nativ.NativeExpressADView p0);
}
