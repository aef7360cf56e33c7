// skeleton: generated from its uses
package stark.common.core.splash;

public class Configuration {
    public int orientation;

}
