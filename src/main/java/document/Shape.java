/*
 * A shape node that keeps its hyperlink, OLE object, screen tip, target and kind flags in public
 * fields and returns each through a plain getter. deepClone goes through cloneNode, and
 * setAttribute writes into the properties store that the shape inherits.
 */
package document;

public abstract class Shape extends ShapeNode {
    public String hyperlinkAddress;
    public String id;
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

    /**
     * Passes a null document and a zero byte to ShapeNode.
     */
    public Shape() { super((Document) null, (byte) 0); }

    public Object deepClone(boolean children) {
        return cloneNode(children, null);
    }
    public String getHyperlinkAddress() { return hyperlinkAddress; }
    public int getOleKind() { return oleKind; }
    public ole.OleObject getOleObject() { return oleObject; }
    public Object getScreenTip() { return screenTip; }
    public Object getTarget() { return target; }
    public boolean hasHyperlink() { return hyperlink; }
    public boolean hasOpenWrapper() { return openWrapper; }
    public boolean isImage() { return image; }
    public boolean isOle() { return ole; }
    public boolean isOoxmlControl() { return ooxmlControl; }
    /** A shape still in its old form needs converting before it is written as DrawingML. */
    public boolean needsConversion() {
        // converted starts out false, so every new shape reports that it needs conversion until
        // converted is set.
        return !converted;
    }
    public void setAttribute(int key, String value) {
        properties.set(key, value);
    }
}
