// skeleton: generated from its uses
package gdt;

public class NativeAdEntry {
    public com.qq.e.ads.nativ.NativeUnifiedADData adData;
    public boolean destroyed;
    public gdt.NativeAdEntryListener eventListener;

    public NativeAdEntry() { }

}
