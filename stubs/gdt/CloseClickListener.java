// skeleton: generated from its uses
package gdt;

public class CloseClickListener {
    public gdt.LoadCallback loadCallback;

    public static void notifyError(gdt.CloseClickListener p0, com.qq.e.comm.util.AdError p1) {}
}
