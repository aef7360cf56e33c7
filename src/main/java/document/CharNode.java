package document;

/** A special character in the text, such as a field character or a tab, with its run properties. */
public class CharNode extends RunNode {
    public final char ch;

    public CharNode(Document doc, char ch, RunSet props) {
        initParent(doc);
        this.ch = ch;
        this.props = props;
    }

    @Override
    public String getText() {
        return String.valueOf(ch);
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        // A visitor result of 2 stops the walk; any other result lets it go on.
        return visitor.visitSpecialCharacter(this) != 2;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // Visitors that are not NodeVisitors pass over this node, and the walk goes on.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        // 26 is the node type of special characters.
        return 26;
    }
}
