// skeleton: generated from its uses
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
