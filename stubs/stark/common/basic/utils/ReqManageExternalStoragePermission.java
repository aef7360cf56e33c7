// skeleton: generated from its uses
package stark.common.basic.utils;

public class ReqManageExternalStoragePermission {
}
