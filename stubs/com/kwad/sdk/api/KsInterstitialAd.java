// skeleton: generated from its uses
package com.kwad.sdk.api;

public class KsInterstitialAd {
    public void setAdInteractionListener(Object p0) {}
}
