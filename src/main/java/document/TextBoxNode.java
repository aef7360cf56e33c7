package document;

/** The text of a text box: paragraphs and tables, and the box's attributes such as its text direction (3050). */
public class TextBoxNode extends TextContainer {
    public TextBoxNode(Document document) {
        super(document);
    }

    @Override
    public boolean canContain(Node2 node) {
        // Only block-level nodes, such as paragraphs and tables, may be children.
        return TreeUtil.canBeBlockLevel(node);
    }
}
