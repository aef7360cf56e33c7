// skeleton: generated from its uses
package ksad;

public class CodeRateTask {
    public com.kwad.sdk.api.KsFullScreenVideoAd fullScreenVideoAd;

}
