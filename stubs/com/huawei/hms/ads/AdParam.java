/* Stand-in for Huawei HMS ads' request parameters (ad SDK, not rebuilt). */
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
