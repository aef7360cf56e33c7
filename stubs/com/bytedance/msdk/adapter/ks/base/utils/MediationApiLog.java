/* Plain stand-in for the ByteDance ad mediation SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.bytedance.msdk.adapter.ks.base.utils;

public class MediationApiLog {
    public static void i(java.lang.String p0, java.lang.String p1) {}
}
