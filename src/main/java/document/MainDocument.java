package document;

public class MainDocument extends ChartSettings {

    public Frameset frameset;
    /** What relative references in loaded content are resolved against. */
    public String baseUri;
    /** Serves the resources loaded content refers to, such as the parts of an archive. */
    public ResourceLoader resourceLoader;
    private FontSettings renderingFonts;

    public FontSettings getFontSettings() {
        // Created on first use; later calls get the same instance.
        if (renderingFonts == null) {
            renderingFonts = new FontSettings();
        }
        return renderingFonts;
    }

    public boolean canContain(Node2 node) {
        // Only nodes of type 2 may be children.
        return node.getNodeType() == 2;
    }
    public int computeVisitResult(NodeVisitor visitor) {
        return 0;
    }
    public int getPreVisitAction(NodeVisitor visitor) {
        return 0;
    }
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor is accepted without visiting anything.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
    public int getNodeType() {
        return 1;
    }
}
