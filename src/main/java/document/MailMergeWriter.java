// skeleton: generated from its uses
package document;

public class MailMergeWriter {
    public document.DocxExporter owner;

    public MailMergeWriter() { }
    public MailMergeWriter(int p0) { }

    public void write(document.MailMergeSettings p0, document.DocxExporter p1) {}
}
