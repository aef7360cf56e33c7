// skeleton: generated from its uses
package gdt;

public class NativeAdEntryListener {
    public NativeAdEntryListener() { }
    public NativeAdEntryListener(Object p0) { }

}
