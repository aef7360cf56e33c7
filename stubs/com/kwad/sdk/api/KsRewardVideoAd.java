// skeleton: generated from its uses
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public void setRewardAdInteractionListener(Object p0) {}
}
