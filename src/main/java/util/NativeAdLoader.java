// skeleton: generated from its uses
package util;

public class NativeAdLoader {
    public static java.lang.String concat(java.lang.String p0, java.lang.String p1, java.lang.String p2) { return null; }
}
