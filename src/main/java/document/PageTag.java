package document;

import app.util.DrawNode;

/** A marker on a page's drawing: of which kind, its root group, the page part drawn and its page number. */
public class PageTag {
    /**
     * Fixed at construction; the other fields are filled in later.
     */
    public final int kind;
    public DrawNode node;
    public Table table;
    public int pageNumber;

    public PageTag(int kind) {
        this.kind = kind;
    }
}
