/* Plain stand-in for the Tencent GDT ad SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.qq.e.ads.nativ;

public class NativeExpressAD {

    public static interface NativeExpressADListener {
        void onADClicked(com.qq.e.ads.nativ.NativeExpressADView p0);
        void onADClosed(com.qq.e.ads.nativ.NativeExpressADView p0);
        void onADExposure(com.qq.e.ads.nativ.NativeExpressADView p0);
        void onADLeftApplication(com.qq.e.ads.nativ.NativeExpressADView p0);
        void onADLoaded(java.util.List<com.qq.e.ads.nativ.NativeExpressADView> p0);
        void onNoAD(com.qq.e.comm.util.AdError p0);
        void onRenderFail(com.qq.e.ads.nativ.NativeExpressADView p0);
        void onRenderSuccess(com.qq.e.ads.nativ.NativeExpressADView p0);
    }

    public static class NativeExpressADView {
    }
}
