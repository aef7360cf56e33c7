/* Plain stand-in for the Huawei HMS ads SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.huawei.hms.ads;

public class BannerAdSize {
    public static Object BANNER_SIZE_360_57;

}
