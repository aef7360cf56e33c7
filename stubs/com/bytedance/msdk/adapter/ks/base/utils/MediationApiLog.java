// skeleton: generated from its uses
package com.bytedance.msdk.adapter.ks.base.utils;

public class MediationApiLog {
    public static void i(java.lang.String p0, java.lang.String p1) {}
}
