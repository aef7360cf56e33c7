// skeleton: generated from its uses
package com.bytedance.msdk.adapter.gdt.base.proto;

public class MGMAd {
    public void apply(android.util.SparseArray<java.lang.Object> p0) {}
}
