/** Writes fields, list levels, math, protection hashes and the styles and theme parts of a DOCX package. */
package document;

public class DocxWriterUtil {
    /** The field's code as instruction text; returns the index of the field's placeholder (its number). */
    public static int writeFieldCode(FieldNode field, DocxExporter exporter) {
        XmlWriter w = exporter.writer;
        w.startElement("w:r");
        // preserve keeps the spaces that pad the field text.
        w.startElementWithAttribute("w:instrText", "xml:space", "preserve");
        // A space on each side of the text: index 3 gives " FIELD 3 ".
        w.writeText(new Text(" FIELD " + field.index + " "));
        w.endElement(false);
        w.endElement(false);
        // The field's own index is what comes back as the placeholder.
        return field.index;
    }

    /**
     * Written after the field code, closing the begin run of writeFieldStart; the two must pair.
     */
    public static void writeFieldEnd(FieldNode field, XmlWriter w, int placeholder) {
        w.startElement("w:r");
        w.startElementWithAttribute("w:fldChar", "w:fldCharType", "end");
        w.endElement(false);
        w.endElement(false);
    }

    public static void writeFieldStart(FieldNode field, DocxExporter exporter) {
        XmlWriter w = exporter.writer;
        w.startElement("w:r");
        // Must come before the run writeFieldCode writes, so that the instruction text falls
        // inside the field.
        w.startElementWithAttribute("w:fldChar", "w:fldCharType", "begin");
        w.endElement(false);
        w.endElement(false);
    }

    /** A numbering level with its number. */
    public static void writeListLevel(Object level, DocxExporter exporter) {
        XmlWriter w = exporter.writer;
        w.startElement("w:lvl");
        // A level that is not a Level still gets a w:lvl, but with no w:ilvl.
        if (level instanceof Level) {
            w.writeIntAttribute(((Level) level).levelNumber, "w:ilvl");
        }
        w.endElement(false);
    }

    public static void writeOfficeMathStart(Object properties, Object runProperties, DocxExporter exporter) {
        // Opens m:oMath and leaves it open; the caller must end the element.
        exporter.writer.startElement("m:oMath");
    }

    /** The protection's password hash attributes, when there is a hash. */
    public static void writeProtectionHash(Object hash, XmlWriter part) {
        Hash value = (Hash) hash;
        // A null or empty hash writes no attributes at all.
        if (value == null || value.isEmpty()) {
            return;
        }
        part.writeAttribute("w:algorithmName", value.algorithm);
        // Hash and salt go out as standard Base64.
        part.writeAttribute("w:hashValue", java.util.Base64.getEncoder().encodeToString(value.value));
        part.writeAttribute("w:saltValue", java.util.Base64.getEncoder().encodeToString(value.salt));
        part.writeIntAttribute(value.spinCount, "w:spinCount");
    }

    /** styles.xml with the document's styles by name. */
    public static void writeStylesPart(DocxExporter exporter) {
        // The relationship type is looked up by the exporter's relationship flavor.
        XmlWriter part = exporter.createPart("styles.xml", "application/vnd.openxmlformats-officedocument.wordprocessingml.styles+xml",
                RelationshipTypes.get(10, exporter.context.getRelationshipTypes().flavor));
        part.startPart("w:styles");
        // The part is closed here, so nothing more can go into it.
        part.close();
    }

    /** theme/theme1.xml with an empty theme. */
    public static void writeThemePart(DocxExporter exporter) {
        XmlWriter part = exporter.createPart("theme/theme1.xml", "application/vnd.openxmlformats-officedocument.theme+xml",
                RelationshipTypes.get(11, exporter.context.getRelationshipTypes().flavor));
        part.startRootElement("a:theme");
        // The a prefix is declared on the root so that a:theme resolves in the DrawingML
        // namespace.
        part.writeAttribute("xmlns:a", "http://schemas.openxmlformats.org/drawingml/2006/main");
        part.writeAttribute("name", "Office Theme");
        part.close();
    }
}
