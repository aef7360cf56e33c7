/* Plain stand-in for the Huawei HMS ads SDK (ad services are not rebuilt): only the members the project's code names; it loads and shows no ads. */
package com.huawei.hms.ads;

public class InterstitialAd {
    public InterstitialAd() { }
    public InterstitialAd(android.app.Activity p0) { }

    public void setAdId(java.lang.String p0) {}
    public void setAdListener(app.ads.InterstitialListener p0) {}
    /**
     * Does nothing here, so no listener callback ever fires. HMS requests an ad and reports the
     * result to the listener.
     */
    public void loadAd(AdParam p0) {}
    public void show(android.app.Activity p0) {}
}
