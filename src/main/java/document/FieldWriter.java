// skeleton: generated from its uses
package document;

public class FieldWriter {
    public document.OpenField currentField;
    public boolean suppressed;
    public document.BodyWriter bodyWriter;
    public Object nestingLevels;
    public Object openFields;
    public document.DocxExporter owner;

    public FieldWriter() { }
    public FieldWriter(int p0) { }

    public void beginHyperlink(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5) {}
    public void endField(boolean p0) {}
    public void endHyperlink() {}
    public document.OpenField getCurrentField() { return currentField; }
    public boolean isSuppressed() { return suppressed; }
    public void separate() {}
    public void startField(Object p0, java.lang.String p1, boolean p2) {}
    public void visitFieldNode(Object p0) {}
}
