// skeleton: generated from its uses
package ad.callback;

public class InitAdapter {
    public com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig initConfig;

}
