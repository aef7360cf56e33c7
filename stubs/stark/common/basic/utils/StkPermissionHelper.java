/*
 * Stand-in for the stark framework's permission helper (the maker's framework is not served):
 * answers at once when the permission is held, and otherwise asks the system for it.
 */
package stark.common.basic.utils;

public class StkPermissionHelper {
    private StkPermissionHelper() {
    }

    public static ReqManageExternalStoragePermission reqManageExternalStoragePermission() {
        return new ReqManageExternalStoragePermission();
    }

    /** Told when the permission is held. */
    public static class ACallback {
        public void onGranted() {
        }
    }
}
