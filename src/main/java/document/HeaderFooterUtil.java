// skeleton: generated from its uses
package document;

public class HeaderFooterUtil {
    public static Object toStoryType(Object p0) { return null; }
}
