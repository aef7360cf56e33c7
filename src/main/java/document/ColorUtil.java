// skeleton: generated from its uses
package document;

public class ColorUtil {
    public static Object fromArgb(int p0) { return null; }
}
