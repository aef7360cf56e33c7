/*
 * Stand-in for the stark framework's all-files storage request (the maker's framework is not
 * served): grants when storage is readable; otherwise the system is asked, and the caller asks
 * again after the user answers.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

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
        if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        }
    }
}
