// skeleton: generated from its uses
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
    public void setFullScreenVideoAdInteractionListener(Object p0) {}
}
