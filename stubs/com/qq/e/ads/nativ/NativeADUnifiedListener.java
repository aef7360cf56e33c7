/* Stand-in for Tencent GDT's native ad load listener (ad SDK, not rebuilt). */
package com.qq.e.ads.nativ;

import java.util.List;

import com.qq.e.comm.util.AdError;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError error);
}
