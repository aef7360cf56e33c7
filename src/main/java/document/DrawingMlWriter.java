/** Opens and closes a shape's w:drawing element, inline or anchored. */
package document;

public class DrawingMlWriter {
    public static void writeStart(ShapeNode shape, DocxExporter exporter) {
        XmlWriter w = exporter.writer;
        w.startElement("w:drawing");
        // writeEnd closes two elements, so each writeStart must pair with exactly one writeEnd.
        w.startElement(shape.isInline() ? "wp:inline" : "wp:anchor");
    }

    public static void writeEnd(ShapeNode shape, DocxExporter exporter) {
        XmlWriter w = exporter.writer;
        w.endElement(false);
        w.endElement(false);
    }
}
