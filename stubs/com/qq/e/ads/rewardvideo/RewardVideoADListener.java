// skeleton: generated from its uses
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
