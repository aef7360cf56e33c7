// skeleton: generated from its uses
package app.util;

public class PageSetup {
    public app.util.ReplacementFallback fallback;
    public app.util.Info info;

    public java.lang.String decode(byte[] p0) { return null; }
    public Object decodeRange(int p0, int p1, byte[] p2) { return null; }
    public static Object encodingOf(int p0) { return null; }
    public static app.util.ForCode forCode(int p0) { return null; }
    public static app.util.ForCodePage forCodePage(int p0) { return null; }
    public static app.util.PageSetup forName(java.lang.String p0) { return null; }
    public static app.util.PageSetup getEncoding(int p0) { return null; }
}
