/** Where the text a comment covers starts; id is the comment's. */
package document;

public class CommentRangeStart extends Element {
    public int id;

    public CommentRangeStart(Document document, int id) {
        super(document);
        this.id = id;
    }

    @Override
    public int nodeType() {
        // Type 33 for the start; the matching end marker is 34.
        return 33;
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        return shouldContinue(visitor.visitCommentRangeStart(this));
    }
}
