/** Writes cell properties and East Asian line breaking settings. */
package document;

public class PropertiesWriter {
    public static void writeCellProperties(Object properties, DocxExporter exporter) {
        XmlWriter w = exporter.writer;
        w.startElement("w:tcPr");
        w.endElement(false);
    }

    /** The kinsoku language's line breaking rules, when strict first and last characters are set. */
    public static void writeKinsoku(DocumentSettings settings, XmlWriter part, Object language) {
        // Null counts as not set, just like false.
        if (Boolean.TRUE.equals(settings.strictFirstAndLastChars)) {
            // Both elements carry the same language.
            part.writeElementWithAttributes("w:noLineBreaksAfter", "w:lang", language);
            part.writeElementWithAttributes("w:noLineBreaksBefore", "w:lang", language);
        }
    }
}
