/*
 * Stand-in for the stark framework's all-files storage request (the maker's framework is not
 * served): hands on to utilcodex's PermissionUtils, which tells the callback at once when storage
 * access is held, and otherwise shows the description, asks the system, and tells the callback
 * once the user grants it.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

public class ReqManageExternalStoragePermission {
    private String desc;
    private StkPermissionHelper.ACallback callback;

    /** The reason shown with the request. */
    public ReqManageExternalStoragePermission reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ReqManageExternalStoragePermission callback(StkPermissionHelper.ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        String permission = android.os.Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        PermissionUtils request = PermissionUtils.permission(permission).callback((allGranted, granted, deniedForever, denied) -> {
            if (allGranted && callback != null) {
                callback.onGranted();
            }
        });
        if (desc != null) {
            // the user reads the reason first, and the system is asked only when they agree
            request.explain((activity, permissions, shouldRequest) -> new AlertDialog.Builder(activity).setMessage(desc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> shouldRequest.start(true))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> shouldRequest.start(false))
                    .show());
        }
        request.request();
    }
}
