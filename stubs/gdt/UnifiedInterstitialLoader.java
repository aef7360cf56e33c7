// skeleton: generated from its uses
package gdt;

public class UnifiedInterstitialLoader {
    public gdt.Paragraph adWrapper;
    public com.qq.e.ads.interstitial2.UnifiedInterstitialAD interstitialAd;
    public gdt.LoadCallback loadCallback;

}
