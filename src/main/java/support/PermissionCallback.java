/*
 * Starts LocalPlayActivity from the held PlayFragment when the permission helper reports the
 * grant. Only onGranted is overridden, so other outcomes take ACallback's own handling.
 */
package support;

import flc.ast.activity.LocalPlayActivity;
import flc.ast.fragment.PlayFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the local videos once storage access is granted.
 */
public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final PlayFragment fragment;

    public PermissionCallback(PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startActivity(LocalPlayActivity.class);
    }
}
