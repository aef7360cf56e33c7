package document;

import java.util.HashMap;

/**
 * A container of document text, such as a paragraph or the text of a shape, with its own
 * attributes by key and the run attributes of its end mark.
 */
public class TextContainer extends ParagraphNode {
    public final HashMap<Integer, Object> attributes = new HashMap<>();
    public final RunAttributes runAttributes = new RunAttributes();

    public TextContainer(Document document) {
        super(document);
    }

    public NodeCursor getChildNodes() {
        return children();
    }

    /** The text box the container is or lies in, or null. */
    public TextBoxNode getTextFrame() {
        Node2 node = this;
        // Starts with this node, so a text box returns itself.
        while (node != null && !(node instanceof TextBoxNode)) {
            node = node.getParent();
        }
        // Null when neither this node nor any ancestor is a text box.
        return (TextBoxNode) node;
    }

    public boolean isInsideTextBox() {
        // Unlike getTextFrame, this starts at the parent, so a text box that lies in no other text
        // box gives false.
        for (ContainerNode parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextBoxNode) {
                return true;
            }
        }
        return false;
    }
}
