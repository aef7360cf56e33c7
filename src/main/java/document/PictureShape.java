/*
 * Holds a picture shape's hyperlink, screen tip, target, fixed-size flag and image data, where the
 * image data is made only on demand. loadImage calls hasImage first, then fills a linked image's
 * bytes from its source path. Visiting brackets the shape between the visitor's shape start and
 * shape end calls.
 */
package document;

public class PictureShape extends ShapeNode {
    public String hyperlink;
    public ImageData imageData;
    public Object screenTip;
    public Object target;
    public boolean fixedSize;

    /**
     * Starts with no document and no image data, so callers use hasImage or loadImage before
     * reading imageData.
     */
    public PictureShape() { super((Document) null, (byte) 0); }

    public String getHyperlink() { return hyperlink; }
    public ImageData getImageData() { return imageData; }
    public Object getScreenTip() { return screenTip; }
    public Object getTarget() { return target; }
    /** Makes sure the picture has image data to hold an image. */
    public void hasImage() {
        if (imageData == null) {
            imageData = new ImageData();
        }
    }
    public boolean hasImageData() { return imageData != null; }
    /** A linked image's bytes are read from its source file. */
    public void loadImage() {
        hasImage();
        // Reads at most once: bytes already loaded are kept, and image data without a source path
        // is left as it is.
        if (imageData.sourcePath != null && imageData.linkedBytes == null) {
            try {
                imageData.linkedBytes = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(String.valueOf(imageData.sourcePath)));
            } catch (java.io.IOException | java.nio.file.InvalidPathException e) {
                // A missing or malformed file leaves the bytes null, so a later call tries the
                // read again.
                imageData.linkedBytes = null;
            }
        }
    }
    public boolean hasFixedSize() { return fixedSize; }
    public boolean canContain(Node2 node) {
        // Only nodes that TreeUtil accepts as block-level may go inside the picture.
        return TreeUtil.canBeBlockLevel(node);
    }
    public int computeVisitResult(NodeVisitor visitor) {
        visitor.visitShapeEnd(this);
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return visitor.visitShapeStart(this);
    }
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor passes over the shape, and the walk goes on (true).
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 18;
    }
}
