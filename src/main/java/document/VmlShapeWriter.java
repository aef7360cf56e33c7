// skeleton: generated from its uses
package document;

public class VmlShapeWriter {
    public static void writeEnd(Object p0, document.XmlWriter p1) {}
    public static void writeStart(Object p0, boolean p1, document.XmlWriter p2, document.DocxExporter p3) {}
}
