/** Writes w:mailMerge settings. */
package document;

public class MailMergeWriter {
    public DocxExporter owner;
    public final int kind;

    public MailMergeWriter(int kind) {
        this.kind = kind;
    }

    /** Writes nothing while no main document type is set. */
    public void write(MailMergeSettings settings, DocxExporter exporter) {
        // Null settings are treated like unset ones, so no element is written.
        if (settings == null || settings.isDefault()) {
            return;
        }
        // Output goes through the exporter that is passed in.
        XmlWriter w = exporter.writer;
        w.startElement("w:mailMerge");
        // An unknown code writes an empty value through the getName fallback instead of failing.
        w.writeValElement("w:mainDocumentType", MailMergeNames.DOCUMENT_TYPES.getName(settings.mainDocumentType, ""));
        w.writeValElement("w:dataType", MailMergeNames.DATA_TYPES.getName(settings.dataType, ""));
        w.endElement(false);
    }
}
