/** The end of a bookmark (node type 10). */
package document;

public class BookmarkEnd extends Element {
    public String name;

    public BookmarkEnd(Document document, String name) {
        super(document);
        this.name = name;
    }

    @Override
    public int nodeType() {
        return 10;
    }

    @Override
    public boolean accept(NodeVisitor visitor) {
        // accept calls only visitBookmarkEnd and returns its result as Element.shouldContinue
        // gives it back, so the visitor's answer for this node decides the outcome.
        return Element.shouldContinue(visitor.visitBookmarkEnd(this));
    }
}
