// skeleton: generated from its uses
package app.util;

public class ImageFormats {
    public static int detect(byte[] p0) { return 0; }
    public static int fromExtension(Object p0) { return 0; }
}
