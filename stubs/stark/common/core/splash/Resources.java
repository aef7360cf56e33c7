// skeleton: generated from its uses
package stark.common.core.splash;

public class Resources {
    public stark.common.core.splash.Configuration getConfiguration() { return null; }
}
