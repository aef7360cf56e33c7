// skeleton: generated from its uses
package gdt;

public class Paragraph {
    public gdt.InteractionCallback interactionCallback;
    public com.qq.e.ads.interstitial2.UnifiedInterstitialAD interstitialAd;

    public Paragraph() { }

}
