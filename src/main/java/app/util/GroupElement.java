/** A group in an element tree: kind 0 holds the parts of a group shape, kind 1 is the root a shape is drawn into. */
package app.util;

import util.ElementContainer;

public class GroupElement extends ElementContainer {
    public final int kind;

    public GroupElement(int kind) {
        // Set once; the value is stored as given and not checked against 0 or 1.
        this.kind = kind;
    }
}
