// skeleton: generated from its uses
package document;

public class FontCollector {
    public static document.FontInfoCollection collectUsedFonts(document.Document p0, boolean p1, boolean p2) { return null; }
}
