/** Writes table or row properties. */
package document;

public class TablePropertiesWriter {
    /** Table properties (w:tblPr) or row properties (w:trPr); nothing set writes nothing for rows. */
    public static void write(Object properties, boolean table, boolean force, DocxExporter exporter) {
        // Anything but an AttributeCollection counts as no properties.
        AttributeCollection values = properties instanceof AttributeCollection ? (AttributeCollection) properties : null;
        // Rows with nothing set are skipped unless forced; a table always writes its element.
        if (!table && !force && (values == null || values.values.isEmpty())) {
            return;
        }
        XmlWriter w = exporter.writer;
        w.startElement(table ? "w:tblPr" : "w:trPr");
        w.endElement(false);
    }
}
