/* Plain stand-in for the ByteDance ad mediation SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.bytedance.msdk.adapter.gdt.base.proto;

public class MGMAd {
    public void apply(android.util.SparseArray<java.lang.Object> p0) {}
}
