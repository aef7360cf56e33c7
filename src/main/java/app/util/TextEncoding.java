// skeleton: generated from its uses
package app.util;

public class TextEncoding {
    public static app.util.ForCodePage forCodePage(int p0) { return null; }
}
