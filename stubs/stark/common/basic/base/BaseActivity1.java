// skeleton: generated from its uses
package stark.common.basic.base;

public class BaseActivity1 {
    public static void handleStatOk(stark.common.basic.base.BaseActivity1 p0, android.view.View p1) {}
}
