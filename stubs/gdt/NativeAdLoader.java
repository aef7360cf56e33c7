// skeleton: generated from its uses
package gdt;

public class NativeAdLoader {
    public gdt.LoadCallback loadCallback;

}
