/* Stand-in for the stark framework's splash screen base (the maker's framework is not served; plain): opens the main screen. */
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {
    /** Leaves the splash for the app's main screen. */
    public abstract void goToMainActivity();
}
