/** The root of a parsed HTML tree; its children are the top-level nodes. */
package document;

public class HtmlDocument extends HtmlElement {
    public HtmlDocument() {
        // Node type 9 marks the root. The parser never closes past "#document".
        super("#document", 9);
    }
}
