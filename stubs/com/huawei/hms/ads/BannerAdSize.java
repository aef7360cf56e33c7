// skeleton: generated from its uses
package com.huawei.hms.ads;

public class BannerAdSize {
    public static Object BANNER_SIZE_360_57;

}
