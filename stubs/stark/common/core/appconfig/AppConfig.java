/* Plain stand-in for the stark framework's app configuration (the maker's framework and its ad settings are not served): ads are off. */
package stark.common.core.appconfig;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdDisabled(stark.common.core.splash.ADBaseSplashActivity activity) {
        return true;
    }

    public boolean isSplashAdEnabled() {
        return false;
    }
}
