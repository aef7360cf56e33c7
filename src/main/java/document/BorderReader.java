// skeleton: generated from its uses
package document;

public class BorderReader {
    public static document.Border readBorder(app.util.ByteSink p0, Object p1) { return null; }
    public static document.Border readBorderExtended(app.util.ByteSink p0, Object p1) { return null; }
    public static document.Border readBorderOld(app.util.ByteSink p0, Object p1) { return null; }
}
