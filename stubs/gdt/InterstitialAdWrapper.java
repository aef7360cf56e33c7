// skeleton: generated from its uses
package gdt;

public class InterstitialAdWrapper {
    public gdt.InteractionCallback interactionCallback;
    public com.qq.e.ads.interstitial2.UnifiedInterstitialAD interstitialAd;

    public InterstitialAdWrapper() { }

}
