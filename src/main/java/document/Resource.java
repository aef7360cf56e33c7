// skeleton: generated from its uses
package document;

public class Resource extends document.ShapeNode {
    public int kind;
    public document.Container owner;

    public Resource() { super((Document) null, (byte) 0); }
    public Resource(Object p0, byte p1) { super((Document) p0, (byte) p1); }

    public document.ColumnLayout getColumnLayout() { return null; }
    public document.ImageData getImageData() { return null; }
    public document.OleInfo getOleInfo() { return null; }
    public app.view.ShapeWrapper getShape() { return null; }
    public boolean hasImage() { return false; }
    public boolean isLinked() { return false; }
    public boolean hasFixedSize() { return false; }
    public boolean canContain(document.Node2 node) { return false; }
    public int computeVisitResult(document.NodeVisitor visitor) { return 0; }
    public int getPreVisitAction(document.NodeVisitor visitor) { return 0; }
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
