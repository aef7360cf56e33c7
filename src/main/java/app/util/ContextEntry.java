package app.util;

/** A group on a context stack, with the group it was pushed under. */
public class ContextEntry extends ShapeGroup {
    /**
     * The group this one was pushed under; it is not set here.
     */
    public ShapeGroup owner;
}
