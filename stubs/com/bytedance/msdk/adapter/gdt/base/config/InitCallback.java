// skeleton: generated from its uses
package com.bytedance.msdk.adapter.gdt.base.config;

public class InitCallback {
    public void apply(android.util.SparseArray<java.lang.Object> p0) {}
}
