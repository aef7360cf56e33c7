// skeleton: generated from its uses
package document;

public class NameUtil {
    public static Object mapType(Object p0) { return null; }
}
