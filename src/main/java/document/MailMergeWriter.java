/** Writes w:mailMerge settings. */
package document;

import app.util.EnumNameMap;

public class MailMergeWriter {
    /** OOXML names of the data source types, by code. */
    private static final EnumNameMap DATA_TYPES = new EnumNameMap(0, "textFile", 1, "database", 2, "spreadsheet",
            3, "query", 4, "odbc", 5, "native");

    public DocxExporter owner;
    public final int kind;

    public MailMergeWriter(int kind) {
        this.kind = kind;
    }

    /** Writes nothing while no main document type is set. */
    public void write(MailMergeSettings settings, DocxExporter exporter) {
        if (settings == null || settings.isDefault()) {
            return;
        }
        XmlWriter w = exporter.writer;
        w.startElement("w:mailMerge");
        w.writeValElement("w:mainDocumentType", MailMergeNames.DOCUMENT_TYPES.getName(settings.mainDocumentType, ""));
        w.writeValElement("w:dataType", DATA_TYPES.getName(settings.dataType, ""));
        w.endElement(false);
    }
}
