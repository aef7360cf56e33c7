// skeleton: generated from its uses
package document;

public class Observer {
    public static void readEntries(app.util.ByteSink p0, Object p1, int p2, document.StyleDefinition p3) {}
    public static void writeFontAltName(document.FontInfo p0, document.XmlWriter p1) {}
}
