// skeleton: generated from its uses
package stark.common.basic.utils;

public class WorkPathUtil {
    public static java.lang.String generateFilePathByNameInCopyDir(java.lang.String p0, boolean p1) { return null; }
    public static java.lang.String generateGifFilePath() { return null; }
    public static java.lang.String generateVideoFilePath(java.lang.String p0) { return null; }
}
