// skeleton: generated from its uses
package stark.common.basic.utils.StkPermissionHelper;

public class ACallback {
    public Object activity;

    public ACallback() { }

    public void onGranted() {}
}
