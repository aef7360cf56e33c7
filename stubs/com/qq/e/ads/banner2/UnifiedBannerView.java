// skeleton: generated from its uses
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int getECPM() { return 0; }
    public Object getECPMLevel() { return null; }
}
