// skeleton: generated from its uses
package document;

public class FieldUtil {
    public static java.lang.String quotePath(Object p0) { return null; }
}
