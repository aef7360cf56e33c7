// skeleton: generated from its uses
package gdt;

public class PasswordWatcher {
    public gdt.InteractionCallback interactionCallback;
    public com.qq.e.ads.rewardvideo.RewardVideoAD rewardVideoAd;

    public PasswordWatcher() { }

}
