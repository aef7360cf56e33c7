/** A group of a page drawing: its children are drawn in order; markers tag the group (a page tag, say). */
package app.util;

import document.PageTag;
import java.util.ArrayList;

public class DrawNode extends PathElement {
    public final ArrayList<PageTag> markers = new ArrayList<>();

    public void add(SeriesPath path) {
        // parent is set before the path joins the list, so the child points back to this group.
        path.parent = this;
        children.add(path);
    }

    public void addAll(ArrayList<PathElement> elements) {
        for (PathElement element : elements) {
            // Each element goes through append, one at a time, in list order.
            append(element);
        }
    }

    public void addMarker(PageTag tag) {
        markers.add(tag);
    }

    /** The child at index when it is a drawing element, else null. */
    public PathElement getChild(int index) {
        // A child that is not a drawing element gives null. An index out of range throws.
        Object child = children.get(index);
        return child instanceof PathElement ? (PathElement) child : null;
    }
}
