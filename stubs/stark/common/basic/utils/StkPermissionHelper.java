// skeleton: generated from its uses
package stark.common.basic.utils;

public class StkPermissionHelper {
    public static Object ACallback;

    public static stark.common.basic.utils.ReqManageExternalStoragePermission reqManageExternalStoragePermission() { return null; }
}
