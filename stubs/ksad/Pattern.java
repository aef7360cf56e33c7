// skeleton: generated from its uses
package ksad;

public class Pattern {
    public com.kwad.sdk.api.KsInterstitialAd interstitialAd;

}
