// skeleton: generated from its uses
package document;

public abstract class Shape extends document.ShapeNode {
    public java.lang.String hyperlinkAddress;
    public java.lang.String id;
    public int oleKind;
    public ole.OleObject oleObject;
    public Object screenTip;
    public Object target;
    public boolean hyperlink;
    public boolean openWrapper;
    public boolean image;
    public boolean ole;
    public boolean ooxmlControl;
    public boolean converted;

    public Shape() { super((Document) null, (byte) 0); }

    public Object deepClone(boolean p0) { return null; }
    public java.lang.String getHyperlinkAddress() { return hyperlinkAddress; }
    public java.lang.String getId() { return id; }
    public int getOleKind() { return oleKind; }
    public ole.OleObject getOleObject() { return oleObject; }
    public Object getScreenTip() { return screenTip; }
    public Object getTarget() { return target; }
    public boolean hasHyperlink() { return hyperlink; }
    public boolean hasOpenWrapper() { return openWrapper; }
    public boolean isImage() { return image; }
    public boolean isOle() { return ole; }
    public boolean isOoxmlControl() { return ooxmlControl; }
    public boolean needsConversion() { return false; }
    public void setAttribute(int p0, java.lang.String p1) {}
}
