// skeleton: generated from its uses
package gdt;

public class InterstitialAdLoader {
    public gdt.InterstitialAdWrapper adWrapper;
    public com.qq.e.ads.interstitial2.UnifiedInterstitialAD interstitialAd;
    public gdt.LoadCallback loadCallback;

}
