/* Plain stand-in: first-commit code (HuaweiAdProvider, InterstitialListener, RewardLoadListener, RewardStatusListener) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package adcore;

public class AdProviderBase {
    /**
     * adConfig starts null and useTestIds false, and no method of this class reads either one.
     */
    public Object adConfig;
    public boolean useTestIds;

    /**
     * Every method here returns without acting. Showing an ad through this class draws nothing and
     * never invokes the callback passed in.
     */
    public static void notifyAdFinished(stark.common.basic.event.IEventStat.IStatEventCallback p0) {}
    public static void reportAdEvent(android.app.Activity p0, java.lang.String p1, java.lang.String p2) {}
    public void initSdk(android.content.Context p0, stark.common.core.appconfig.AppConfigManager$ADConfig p1) {}
    public void showBanner(android.app.Activity p0, java.lang.String p1, android.view.ViewGroup p2, float p3, float p4) {}
    public void showFullVideoAd(android.app.Activity p0, java.lang.String p1, stark.common.basic.event.IEventStat.IStatEventCallback p2) {}
    public void showInterstitialAd(android.app.Activity p0, java.lang.String p1, stark.common.basic.event.IEventStat.IStatEventCallback p2) {}
    public void showNativeAd(android.app.Activity p0, java.lang.String p1, android.view.ViewGroup p2, float p3, float p4, stark.common.basic.event.IEventStat.IStatEventCallback p5) {}
    public void showRewardAd(android.app.Activity p0, java.lang.String p1, stark.common.basic.event.IEventStat.IStatEventCallback p2) {}
}
