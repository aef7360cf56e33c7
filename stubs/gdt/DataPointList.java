// skeleton: generated from its uses
package gdt;

public class DataPointList {
    public gdt.PasswordWatcher adWrapper;
    public gdt.LoadCallback loadCallback;
    public com.qq.e.ads.rewardvideo.RewardVideoAD rewardVideoAd;

}
