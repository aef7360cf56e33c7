/** Opens and closes a shape's VML element. */
package document;

public class VmlShapeWriter {
    /**
     * Starts v:group for a group and v:shape otherwise; only a Shape gets an id attribute.
     */
    public static void writeStart(Object shape, boolean group, XmlWriter w, DocxExporter exporter) {
        w.startElement(group ? "v:group" : "v:shape");
        if (shape instanceof Shape) {
            w.writeAttribute("id", DocxFormat.getShapeId((Shape) shape));
        }
    }

    /**
     * Closes the element writeStart opened, so calls must pair with it.
     */
    public static void writeEnd(Object shape, XmlWriter w) {
        w.endElement(false);
    }
}
