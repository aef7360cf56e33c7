// skeleton: generated from its uses
package document;

public class PictureShape extends document.ShapeNode {
    public PictureShape() { super((Document) null, (byte) 0); }

    public java.lang.String getHyperlink() { return null; }
    public document.ImageData getImageData() { return null; }
    public Object getScreenTip() { return null; }
    public Object getTarget() { return null; }
    public void hasImage() {}
    public boolean hasImageData() { return false; }
    public void loadImage() {}
    public boolean hasFixedSize() { return false; }
    public boolean canContain(document.Node2 node) { return false; }
    public int computeVisitResult(document.NodeVisitor visitor) { return 0; }
    public int getPreVisitAction(document.NodeVisitor visitor) { return 0; }
    public boolean accept(document.NodeVisitor2 visitor) { return false; }
    public int getNodeType() { return 0; }
}
