// skeleton: generated from its uses
package gdt;

public class NativeAdItem {
    public com.qq.e.ads.nativ.NativeUnifiedADData adData;
    public boolean destroyed;
    public gdt.NativeAdItemListener eventListener;

    public NativeAdItem() { }

}
