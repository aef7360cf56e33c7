/*
 * Permission callback for SelVideoActivity that overrides only onGranted and forwards the grant to
 * the activity's static onPermissionGranted helper.
 */
package flc.ast.activity;

public final class SelVideoPermissionCallback extends stark.common.basic.utils.StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public SelVideoPermissionCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override
    public final void onGranted() {
        SelVideoActivity.onPermissionGranted(this.activity);
    }
}
