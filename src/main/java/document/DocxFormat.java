// skeleton: generated from its uses
package document;

public class DocxFormat {
    public static java.lang.String formatRsid(Object p0) { return null; }
    public static java.lang.String getShapeId(document.Shape p0) { return null; }
}
