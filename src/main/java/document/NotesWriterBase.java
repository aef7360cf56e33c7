// skeleton: generated from its uses
package document;

public class NotesWriterBase {
    public boolean endnotes;
    public document.DocxExporter context;
    public int nextId;
    public document.XmlWriter notesPart;
    public document.Owner owner;
    public document.XmlWriter writer;

    public NotesWriterBase() { }
    public NotesWriterBase(int p0, boolean p1, Object p2) { }

    public boolean isEndnotes() { return endnotes; }
    public void startNote(int p0) {}
    public void writeProperties(document.AttributeCollection p0, boolean p1) {}
    public java.lang.String formatReference(int p0) { return null; }
    public void writeNote(document.NoteNode p0) {}
}
