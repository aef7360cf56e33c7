// skeleton: generated from its uses
package gdt;

public class NativeAdItemListener {
    public NativeAdItemListener() { }
    public NativeAdItemListener(Object p0) { }

}
