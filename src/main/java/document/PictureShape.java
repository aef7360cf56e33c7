// skeleton: generated from its uses
package document;

public class PictureShape extends document.ShapeNode {
    public java.lang.String hyperlink;
    public document.ImageData imageData;
    public Object screenTip;
    public Object target;
    public boolean fixedSize;

    public PictureShape() { super((Document) null, (byte) 0); }

    public java.lang.String getHyperlink() { return hyperlink; }
    public document.ImageData getImageData() { return imageData; }
    public Object getScreenTip() { return screenTip; }
    public Object getTarget() { return target; }
    public void hasImage() {}
    public boolean hasImageData() { return imageData != null; }
    public void loadImage() {}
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
