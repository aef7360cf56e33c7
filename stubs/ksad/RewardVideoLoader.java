// skeleton: generated from its uses
package ksad;

public class RewardVideoLoader {
    public com.kwad.sdk.api.KsRewardVideoAd rewardVideoAd;

}
