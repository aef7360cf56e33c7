// skeleton: generated from its uses
package ksad;

public class DataPointList {
    public com.kwad.sdk.api.KsNativeAd nativeAd;

}
