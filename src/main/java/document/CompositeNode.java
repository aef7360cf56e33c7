/** A node that holds others. */
package document;

public abstract class CompositeNode extends ContainerNode {
    public CompositeNode() { }

    public CompositeNode(Document document) {
        super(document);
    }

    /** The story holding this node: the nearest body, header or footer, shape, comment or footnote; else the root. */
    public ContainerNode getStoryId() {
        ContainerNode story = this;
        // The walk ends at the first story type it meets, or at the root when there is none; a
        // node without a parent is its own story.
        for (ContainerNode parent = getParent(); parent != null; parent = parent.getParent()) {
            story = parent;
            int type = parent.getNodeType();
            if (type == 3 || type == 4 || type == 18 || type == 19 || type == 20) {
                break;
            }
        }
        return story;
    }

    /** A story must end with a paragraph. */
    public boolean needsTrailingParagraph() {
        // An empty node needs one, and so does a node whose last child is not of type 8.
        return lastChild == null || lastChild.getNodeType() != 8;
    }
}
