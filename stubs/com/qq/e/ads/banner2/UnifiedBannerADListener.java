// skeleton: generated from its uses
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
