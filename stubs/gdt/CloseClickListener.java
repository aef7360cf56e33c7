/* Plain stand-in for the Tencent GDT ad SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package gdt;

public class CloseClickListener {
    public gdt.LoadCallback loadCallback;

    public static void notifyError(gdt.CloseClickListener p0, com.qq.e.comm.util.AdError p1) {}
}
