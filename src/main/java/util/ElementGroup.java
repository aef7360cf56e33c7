/** A group element: its children and the link it leads to when clicked. */
package util;

public class ElementGroup extends ElementContainer {
    public String link;

    /** A group with the same parent, link and children; the child list is its own. */
    public ElementGroup cloneGroup() {
        ElementGroup copy = new ElementGroup();
        copy.parent = parent;
        copy.link = link;
        // The list is new, but the child objects are shared with this group.
        copy.children.addAll(children);
        return copy;
    }

    /** Drops the children. */
    public void reset() {
        // Parent and link are kept.
        children.clear();
    }
}
