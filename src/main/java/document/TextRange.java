package document;

/**
 * Either a character range (start, end, kind) or a node range (nodes, flags, root); each
 * constructor sets only its own fields and leaves the rest zero, false or null.
 */
public class TextRange {
    public int start;
    public int end;
    public int kind;
    public boolean autoNumbered;

    /** Node bounds, each taken with its content when its flag is set; walks stay inside root. */
    public Node2 startNode;
    public Node2 endNode;
    public boolean includeStart;
    public boolean includeEnd;
    public Node2 root;

    public TextRange() { }

    public TextRange(Node2 startNode, boolean includeStart, Node2 endNode, boolean includeEnd, Node2 root) {
        this.startNode = startNode;
        this.includeStart = includeStart;
        this.endNode = endNode;
        this.includeEnd = includeEnd;
        this.root = root;
    }
    /** A range of text from start to end, of the kind. */
    public TextRange(int start, int end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

}
