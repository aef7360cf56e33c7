package app.util;

/** A block of text laid out for drawing, placed in the path it is drawn with. */
public class Layout {
    /**
     * Null until the layout is placed in a path.
     */
    public PathNode parent;
}
