// skeleton: generated from its uses
package com.huawei.hms.ads;

public class AdParam {
    public static Object Builder;

}
