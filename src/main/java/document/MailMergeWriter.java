/** Writes w:mailMerge settings. */
package document;

public class MailMergeWriter {
    public DocxExporter owner;
    public final int kind;

    public MailMergeWriter(int kind) {
        this.kind = kind;
    }

    /**
     * Writes nothing when settings is null.
     */
    public void write(MailMergeSettings settings, DocxExporter exporter) {
        if (settings == null) {
            return;
        }
        XmlWriter w = exporter.writer;
        w.startElement("w:mailMerge");
        w.writeValElement("w:mainDocumentType", "formLetters");
        w.writeValElement("w:dataType", "textFile");
        w.endElement(false);
    }
}
