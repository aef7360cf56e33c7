/** A comment: author, dates, ids and the formatting of its mark. */
package document;

public class Comment extends ContainerNode {
    public String author;
    public util.DateTime date;
    public util.DateTime dateUtc;
    public boolean done;
    public int durableId;
    public int id;
    public String initials;
    public boolean intelligentPlaceholder;
    public int parentId;
    /**
     * Formatting for the comment's mark; each comment starts with its own new set.
     */
    public RunProperties runProperties = new RunProperties();

    /** The nearest ancestor of the node type. */
    public Object getAncestor(int nodeType, int depth, boolean self) {
        return getParentOfType(nodeType);
    }

    public OwnerDocument getOwnerDocument() {
        // Each call makes a new wrapper around the node's document.
        return new OwnerDocument(getDocument());
    }

    @Override
    public int getNodeType() {
        // 19 is the comment node type.
        return 19;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // Unlike ChartTail, no instanceof check is made here, so the visitor must be a
        // NodeVisitor.
        return acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public boolean canContain(Node2 node) {
        // A comment may hold only nodes that can stand at block level.
        return TreeUtil.canBeBlockLevel(node);
    }

    @Override
    public int getPreVisitAction(NodeVisitor visitor) {
        // On entering the comment, visitCommentStart is called and its result is passed back
        // unchanged.
        return visitor.visitCommentStart(this);
    }

    @Override
    public int computeVisitResult(NodeVisitor visitor) {
        // On leaving the comment, the action comes from visitCommentEnd.
        return visitor.visitCommentEnd(this);
    }
}
