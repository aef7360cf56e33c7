/**
 * A node that names its type and takes a visitor under the older names, nodeType() and
 * accept(NodeVisitor); getNodeType and accept(NodeVisitor2) hand on to them.
 */
package document;

public abstract class Element extends Node2 {
    public Element(Document document) {
        super(document);
    }

    public Element() {
    }

    /** 0 ("Any") for an element of no particular type. */
    public int nodeType() {
        // Subclasses override this; getNodeType and getKind both follow it.
        return 0;
    }

    @Override
    public int getNodeType() {
        return nodeType();
    }

    /** The kind of node, its type unless a subclass tells more. */
    public int getKind() {
        return nodeType();
    }

    /** Returns the element to its state before handling; a plain element keeps no such state. */
    public void reset() {
    }

    public boolean accept(NodeVisitor visitor) {
        return acceptVisitor(visitor);
    }

    @Override
    public boolean accept(NodeVisitor2 visitor) {
        // A visitor that is not a NodeVisitor counts as accepted without visiting; only a
        // NodeVisitor reaches acceptVisitor.
        return !(visitor instanceof NodeVisitor) || accept((NodeVisitor) visitor);
    }
}
