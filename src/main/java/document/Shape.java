// skeleton: generated from its uses
package document;

public abstract class Shape extends document.ShapeNode {
    public boolean converted;

    public Shape() { super((Document) null, (byte) 0); }

    public Object deepClone(boolean p0) { return null; }
    public java.lang.String getHyperlinkAddress() { return null; }
    public java.lang.String getId() { return null; }
    public int getOleKind() { return 0; }
    public ole.OleObject getOleObject() { return null; }
    public Object getScreenTip() { return null; }
    public Object getTarget() { return null; }
    public boolean hasHyperlink() { return false; }
    public boolean hasOpenWrapper() { return false; }
    public boolean isImage() { return false; }
    public boolean isOle() { return false; }
    public boolean isOoxmlControl() { return false; }
    public boolean needsConversion() { return false; }
    public void setAttribute(int p0, java.lang.String p1) {}
}
