// skeleton: generated from its uses
package stark.common.basic.utils;

public class LogUtil {
    public static void e(java.lang.String p0) {}
    public static void e(java.lang.String p0, Object p1) {}
    public static void e(java.lang.String p0, java.lang.String p1, Object p2) {}
}
