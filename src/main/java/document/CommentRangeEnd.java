/** Where the text a comment covers ends; id is the comment's. */
package document;

public class CommentRangeEnd extends Element {
    public int id;

    public CommentRangeEnd(Document document, int id) {
        super(document);
        this.id = id;
    }

    @Override
    public int nodeType() {
        return 34;
    }

    @Override
    public boolean acceptVisitor(NodeVisitor visitor) {
        // The visit result decides, through shouldContinue, whether the walk goes on.
        return shouldContinue(visitor.visitCommentRangeEnd(this));
    }
}
