// skeleton: generated from its uses
package document;

public class BodyWriter {
    public int noteType;
    public document.DocxExporter owner;

    public BodyWriter() { }

    public void closeRun(document.RunProperties p0) {}
    public void openRun(document.RunProperties p0, Object p1, boolean p2) {}
    public void writeRun(Object p0) {}
}
