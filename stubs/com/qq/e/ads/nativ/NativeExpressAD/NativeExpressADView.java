// skeleton: generated from its uses
package com.qq.e.ads.nativ.NativeExpressAD;

public class NativeExpressADView {
}
