// skeleton: generated from its uses
package document;

public class DrawingMlWriter {
    public static void writeEnd(document.ShapeNode p0, document.DocxExporter p1) {}
    public static void writeStart(document.ShapeNode p0, document.DocxExporter p1) {}
}
