// skeleton: generated from its uses
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationInitConfig {
    public com.bytedance.msdk.adapter.gdt.base.config.InitCallback getInitCallback() { return null; }
}
