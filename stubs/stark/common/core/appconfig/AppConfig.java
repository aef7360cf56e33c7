// skeleton: generated from its uses
package stark.common.core.appconfig;

public class AppConfig {
    public static stark.common.core.appconfig.AppConfig getInstance() { return null; }
    public boolean isAdDisabled(stark.common.core.splash.ADBaseSplashActivity p0) { return false; }
    public boolean isSplashAdEnabled() { return false; }
}
