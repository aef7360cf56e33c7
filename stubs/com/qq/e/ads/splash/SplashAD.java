// skeleton: generated from its uses
package com.qq.e.ads.splash;

public class SplashAD {
}
