/*
 * Holds one section's body, headers and footers, page geometry, section properties and page props,
 * with a row format and style slots built on first request. canContain limits children to node
 * types 3 and 4. When no body is assigned, getBody falls back to the first child of type 3. Many
 * accessors are aliases that return the same field. Both visit hooks return 0 and do no work of
 * their own.
 */
package document;

/**
 * A section (node type 2): its body, its headers and footers and its page setup (props).
 */
public class SectionContainer extends ContainerNode {
    public ContainerNode body;
    public HeadersFooters headersFooters = new HeadersFooters();
    public PageGeometry pageGeometry;
    public SectionProperties properties = new SectionProperties();
    public PageProps props = new PageProps();
    public int index;
    /** What cursors over the section use: defaults holds the nodes they pass over. */
    public final Settings settings = new Settings();

    public static final class Settings {
        public final NodeSet defaults = new NodeSet(15);
    }
    public Node2 next;
    private RowFormat rowFormat;
    private StyleSlots styles;

    public SectionContainer(Document doc) {
        super(doc);
    }

    public SectionContainer(Document doc, SectionProperties properties) {
        super(doc);
        this.properties = properties;
    }

    /** The body: the set one, else the first body child. */
    public ContainerNode getBody() {
        // An assigned body is returned even when it is not among the children. Otherwise the first
        // child of node type 3 is used, or null when there is none.
        if (body != null) {
            return body;
        }
        for (Node2 child = firstChild; child != null; child = child.nextSibling) {
            if (child.getNodeType() == 3) {
                return (ContainerNode) child;
            }
        }
        return null;
    }

    public ContainerNode content() { return getBody(); }
    public ContainerNode getSectionNode() { return getBody(); }
    public HeadersFooters getHeadersFooters() { return headersFooters; }
    public HeadersFooters getHeaders() { return headersFooters; }
    public HeadersFooters getHeaderParts() { return headersFooters; }
    public HeadersFooters headers() { return headersFooters; }
    public PageGeometry getPageGeometry() { return pageGeometry; }
    public SectionProperties getProperties() { return properties; }
    public void setProperty(int key, Object value) { properties.set(key, value); }
    public boolean isLast() { return isLastChild(); }
    public PageProps layout() { return props; }
    public Node2 getLastChildNode() { return lastChild; }
    public ChartSettings getSettings() { return getMainDocument(); }

    /** The page format of the section, made on first use. */
    public RowFormat getRowFormat() {
        // This is built once with this section as its owner and then reused, so later calls get
        // the same object and see its changes.
        if (rowFormat == null) {
            rowFormat = new RowFormat(this);
        }
        return rowFormat;
    }

    public StyleSlots getStyles() {
        if (styles == null) {
            styles = new StyleSlots();
        }
        return styles;
    }

    @Override
    public boolean canContain(Node2 node) {
        // Only node type 3, the kind getBody looks for, and node type 4 are allowed as children.
        int type = node.getNodeType();
        return type == 3 || type == 4;
    }

    @Override
    public int getPreVisitAction(NodeVisitor visitor) {
        return 0;
    }

    @Override
    public int computeVisitResult(NodeVisitor visitor) {
        return 0;
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor is not run, and true is returned so the walk goes
        // on.
        return !(visitor instanceof NodeVisitor) || acceptVisitor((NodeVisitor) visitor);
    }

    @Override
    public int getNodeType() {
        return 2;
    }
}
