package app.util;

/** A group of a drawing placed through its transform, with an outline of its own (such as a legend's box). */
public class PathNode extends GraphicsGroup {
    /**
     * Null until set; this class adds only the outline to its group.
     */
    public PathData path;
}
