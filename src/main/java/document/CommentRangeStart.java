/** Where the text a comment covers starts; id is the comment's. */
package document;

public class CommentRangeStart extends Node2 {
    public int id;

    public CommentRangeStart(Document document, int id) {
        super(document);
        this.id = id;
    }

    @Override
    public int getNodeType() {
        return 33;
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        return shouldContinue(visitor.visitCommentRangeStart(this));
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }
}
