// skeleton: generated from its uses
package util;

public class TextEncoding {
    public void encode(java.lang.String p0, int p1, byte[] p2, int p3) {}
    public static util.TextEncoding forCodePage(int p0) { return null; }
}
