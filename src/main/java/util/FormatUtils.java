// skeleton: generated from its uses
package util;

public class FormatUtils {
    public static void addFormat(boolean p0, java.lang.String p1, java.util.List<flc.ast.bean.FormatBean> p2) {}
}
