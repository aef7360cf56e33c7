// skeleton: generated from its uses
package com.huawei.hms.ads;

public class HwAds {
    public static void init(android.content.Context p0) {}
}
