/* Plain stand-in for the Kuaishou ad SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.kwad.sdk.api;

public class KsInterstitialAd {
    public void setAdInteractionListener(Object p0) {}
}
