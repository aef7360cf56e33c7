package app.util;

import java.util.ArrayList;

/** A drawing: child drawings placed through its transform. */
public class Drawing {
    public Transform transform;
    public final ArrayList<Drawing> children = new ArrayList<>();

    /**
     * Children are kept in the order they are added.
     */
    public void addChild(Drawing child) {
        children.add(child);
    }

    /** The shapes drawn in this drawing, in order. */
    public final ArrayList<PathShape> shapes = new ArrayList<>();

    public void addShape(PathShape shape) {
        // Shapes are kept in the order they are added; duplicates stay.
        shapes.add(shape);
    }
}
