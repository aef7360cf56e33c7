/** What reading or mapping a node gives: a kind and the node, such as a parsed HTML document. */
package document;

import app.util.TextSource;

public class NodeResult implements ShapeResult {
    public final int kind;
    public final Object root;

    public NodeResult(int kind, Object root) {
        this.kind = kind;
        this.root = root;
    }

    /** Parses the text as HTML; root is the HtmlDocument. */
    public static NodeResult parse(TextSource text, ParserOptions options, boolean fragment) {
        // A fragment passes 1 to the parser, a whole document 0; the cast picks the String
        // constructor of ParseContext.
        HtmlParser parser = new HtmlParser(options, fragment ? 1 : 0, new ParseContext((String) null));
        // Kind 0 marks a parsed HTML document.
        return new NodeResult(0, parser.parse(text));
    }
}
