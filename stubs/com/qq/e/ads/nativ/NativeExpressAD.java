// skeleton: generated from its uses
package com.qq.e.ads.nativ;

public class NativeExpressAD {
    public static Object NativeExpressADListener;

}
