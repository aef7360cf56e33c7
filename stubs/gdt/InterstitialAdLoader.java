/* Plain stand-in for the Tencent GDT ad SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package gdt;

public class InterstitialAdLoader {
    public gdt.InterstitialAdWrapper adWrapper;
    public com.qq.e.ads.interstitial2.UnifiedInterstitialAD interstitialAd;
    public gdt.LoadCallback loadCallback;

}
