// skeleton: generated from its uses
package com.huawei.hms.ads.splash;

public class SplashView {
    public static Object SplashAdLoadListener;

    public SplashView() { }
    public SplashView(Object p0) { }

    public void load(java.lang.String p0, int p1, com.huawei.hms.ads.AdParam p2, app.ads.SplashLoadListener p3) {}
    public void setLayoutParams(android.view.ViewGroup.LayoutParams p0) {}
}
