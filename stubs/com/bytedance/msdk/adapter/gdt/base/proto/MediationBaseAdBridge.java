// skeleton: generated from its uses
package com.bytedance.msdk.adapter.gdt.base.proto;

public class MediationBaseAdBridge {
    public com.bytedance.msdk.adapter.gdt.base.proto.MGMAd mGMAd;

}
