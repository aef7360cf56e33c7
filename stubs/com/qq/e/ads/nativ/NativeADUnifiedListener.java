// skeleton: generated from its uses
package com.qq.e.ads.nativ;

public interface NativeADUnifiedListener {
}
