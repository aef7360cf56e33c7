// skeleton: generated from its uses
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
