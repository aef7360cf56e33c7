/* Plain stand-in for the ByteDance ad mediation SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationInitConfig {
    public com.bytedance.msdk.adapter.gdt.base.config.InitCallback getInitCallback() { return null; }
}
