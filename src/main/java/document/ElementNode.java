package document;

/** An element as CSS selectors and style rules see it: its names, its text and its place in the tree. */
public interface ElementNode {
    ElementNode getParent();

    ElementNode[] getChildren();

    /** The first child element, or null. */
    ElementNode firstChild();

    String text();

    /**
     * The name without its namespace, which getNamespace gives separately.
     */
    String getLocalName();

    String getNamespace();

    String getTagName();
}
