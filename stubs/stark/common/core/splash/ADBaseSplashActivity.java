// skeleton: generated from its uses
package stark.common.core.splash;

public class ADBaseSplashActivity {
    public stark.common.core.splash.Resources getResources() { return null; }
    public void goToMainActivity() {}
    public boolean isFinishing() { return false; }
}
