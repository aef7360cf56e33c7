// skeleton: generated from its uses
package ad.callback;

public class NativeAdWrapper {
    public com.qq.e.comm.pi.LADI ladi;

    public void notifyOnClickAd() {}
    public void notifyOnShowAd() {}
}
