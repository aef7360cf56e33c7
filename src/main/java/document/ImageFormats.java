// skeleton: generated from its uses
package document;

public class ImageFormats {
    public static int fromType(Object p0) { return 0; }
}
