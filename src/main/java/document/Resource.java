package document;

public class Resource extends ShapeNode {
    public ColumnLayout columnLayout;
    public ImageData imageData;
    public OleInfo oleInfo;
    public app.view.ShapeWrapper shape;
    public boolean image;
    public boolean linked;
    public boolean fixedSize;

    public int kind;
    public Container owner;

    public Resource() { super((Document) null, (byte) 0); }
    public Resource(Object p0, byte p1) { super((Document) p0, (byte) p1); }

    public ColumnLayout getColumnLayout() { return columnLayout; }
    public ImageData getImageData() { return imageData; }
    public OleInfo getOleInfo() { return oleInfo; }
    public app.view.ShapeWrapper getShape() { return shape; }
    public boolean hasImage() { return image; }
    public boolean isLinked() { return linked; }
    public boolean hasFixedSize() { return fixedSize; }
    public boolean canContain(Node2 node) {
        return TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(NodeVisitor visitor) {
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return 0;
    }
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 18;
    }
}
