/*
 * Holds a frame's properties and run formatting for a frame placed inline in paragraph text, and
 * reports node type 36.
 */
package document;

/** An inline frame in a paragraph, with its frame properties. */
public class InlineFrame extends InlineNode {
    public final FrameProps frame;

    public InlineFrame(Document doc, FrameProps frame, RunSet props) {
        initParent(doc);
        this.frame = frame;
        this.props = props;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor skips the frame, and the result is true.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 36;
    }
}
