/** A node of a parsed HTML tree: its tag name ("#text" and "#comment" for those), its kind, its parent and its text. */
package document;

public class HtmlNode {
    public String tagName;
    public int nodeType;
    public HtmlElement parent;
    /** The text of a text or comment node. */
    public String text;

    /**
     * The parser sets parent and text when it attaches the node; until then both are null.
     */
    public HtmlNode(String tagName, int nodeType) {
        this.tagName = tagName;
        this.nodeType = nodeType;
    }

    public String tagName() {
        return tagName;
    }

    public HtmlNode parentNode() {
        return parent;
    }
}
