// skeleton: generated from its uses
package document;

public class Resource extends document.ShapeNode {
    public document.ColumnLayout columnLayout;
    public document.ImageData imageData;
    public document.OleInfo oleInfo;
    public app.view.ShapeWrapper shape;
    public boolean image;
    public boolean linked;
    public boolean fixedSize;

    public int kind;
    public document.Container owner;

    public Resource() { super((Document) null, (byte) 0); }
    public Resource(Object p0, byte p1) { super((Document) p0, (byte) p1); }

    public document.ColumnLayout getColumnLayout() { return columnLayout; }
    public document.ImageData getImageData() { return imageData; }
    public document.OleInfo getOleInfo() { return oleInfo; }
    public app.view.ShapeWrapper getShape() { return shape; }
    public boolean hasImage() { return image; }
    public boolean isLinked() { return linked; }
    public boolean hasFixedSize() { return fixedSize; }
    public boolean canContain(document.Node2 node) {
        return TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(document.NodeVisitor visitor) {
        return 0;
    }
    public int getPreVisitAction(document.NodeVisitor visitor) {
        return 0;
    }
    public boolean accept(document.NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 18;
    }
}
