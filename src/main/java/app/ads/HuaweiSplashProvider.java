/*
 * Adds an HMS splash ad view to the splash activity's frame layout and starts loading it, using a
 * fixed test id when the shared provider is in test mode. The listener handles the result.
 */
package app.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import ad.callback.DialogListener;

import stark.common.core.splash.ADBaseSplashActivity;

import adsplash.SplashProviderBase;

public final class HuaweiSplashProvider extends SplashProviderBase
{
    @Override // adsplash.SplashProviderBase
    public final void loadSplash(ADBaseSplashActivity aDBaseSplashActivity, FrameLayout frameLayout, String str, DialogListener dialogListener) {
        SplashView splashView = new SplashView(aDBaseSplashActivity);
        // The view is attached only while the activity is not finishing, but the load below runs
        // in both cases.
        if (!aDBaseSplashActivity.isFinishing()) {
            frameLayout.removeAllViews();
            splashView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            frameLayout.addView(splashView);
        }
        AdParam build = new AdParam.Builder().build();
        if (AdProviders.provider.useTestIds) {
            str = "testq6zq98hecj";
        }
        // Configuration orientation 2 is landscape and maps to 0; any other orientation maps to 1.
        splashView.load(str, aDBaseSplashActivity.getResources().getConfiguration().orientation == 2 ? 0 : 1, build, new SplashLoadListener(this, aDBaseSplashActivity, dialogListener));
    }
}
