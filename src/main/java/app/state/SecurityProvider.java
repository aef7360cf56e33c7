/* Plain stand-in: first-commit code (AppHelper) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.state;

public interface SecurityProvider {
    java.security.AlgorithmParameters getAlgorithmParameters(java.lang.String p0) throws java.security.GeneralSecurityException;
    javax.crypto.Cipher getCipher(java.lang.String p0) throws java.security.GeneralSecurityException;
    javax.crypto.KeyAgreement getKeyAgreement(java.lang.String p0) throws java.security.GeneralSecurityException;
    java.security.KeyFactory getKeyFactory(java.lang.String p0) throws java.security.GeneralSecurityException;
    java.security.MessageDigest getMessageDigest(java.lang.String p0) throws java.security.GeneralSecurityException;
    java.security.Signature getSignature(java.lang.String p0) throws java.security.GeneralSecurityException;
    boolean isSplashEnabled();
    void onFailure(retrofit2.Call p0, java.lang.Throwable p1);
    void onResponse(retrofit2.Call p0, retrofit2.Response p1);
    void onVideoCached(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoComplete(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoError(com.qq.e.ads.nativ.NativeExpressADView p0, com.qq.e.comm.util.AdError p1);
    void onVideoInit(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoLoading(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoPageClose(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoPageOpen(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoPause(com.qq.e.ads.nativ.NativeExpressADView p0);
    void onVideoReady(com.qq.e.ads.nativ.NativeExpressADView p0, long p1);
    void onVideoStart(com.qq.e.ads.nativ.NativeExpressADView p0);
    void showSplash(stark.common.core.splash.ADBaseSplashActivity p0, android.widget.FrameLayout p1, java.lang.String p2, ad.callback.DialogListener p3);
}
