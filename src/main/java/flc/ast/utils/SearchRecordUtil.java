// skeleton: generated from its uses
package flc.ast.utils;

public class SearchRecordUtil {
    public static java.util.List<java.lang.String> getSearchRecord() { return null; }
    public static void saveSearchRecord(java.util.List<java.lang.String> p0) {}
}
