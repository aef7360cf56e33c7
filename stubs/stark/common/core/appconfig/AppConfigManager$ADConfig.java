/* Stand-in for the stark framework's ad configuration (the maker's framework is not served): the ad app id. */
package stark.common.core.appconfig;

public class AppConfigManager$ADConfig {
    private final String appId;

    public AppConfigManager$ADConfig(String appId) {
        this.appId = appId;
    }

    public String idApp() {
        return appId;
    }
}
