/** An element of a drawn tree that holds child elements (groups, paths, text), in drawing order. */
package util;

import app.util.GroupNode;

public class ElementContainer extends GroupNode {
    public void add(Object element) {
        // Only group nodes get their parent set; other elements are added unchanged.
        if (element instanceof GroupNode) {
            ((GroupNode) element).parent = this;
        }
        children.add(element);
    }
}
