/** An element of a page drawing; a leaf carries a path (a clip outline, a picture frame), a DrawNode holds children. */
package app.util;

public class PathElement extends GroupNode {
    public PathData path;
    /** What the path is filled with (a picture or a background fill), or null. */
    public Object fill;

    /**
     * path and fill stay null until set.
     */
    public PathElement() { }

    public PathElement(PathData path) {
        this.path = path;
    }
}
