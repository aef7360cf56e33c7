/* Plain stand-in for part of the stark framework (the maker's framework is not served): only the members the project's code names. */
package stark.common.basic.base;

public class BaseActivity1 {
    public static void handleStatOk(stark.common.basic.base.BaseActivity1 p0, android.view.View p1) {}
}
