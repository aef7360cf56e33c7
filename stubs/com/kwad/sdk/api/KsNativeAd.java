// skeleton: generated from its uses
package com.kwad.sdk.api;

public class KsNativeAd {
    public void setVideoPlayListener(Object p0) {}
}
