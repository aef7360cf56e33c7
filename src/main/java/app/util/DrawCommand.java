/** A group drawn through its transform and, when set, clipped to its path. */
package app.util;

public class DrawCommand extends DrawNode implements Transformable {
    public Transform transform;
    public PathData clipPath;

    @Override
    public void setTransform(Transform transform) {
        this.transform = transform;
    }

    /** A detached copy holding the same children, with its own transform. */
    public DrawCommand copy() {
        DrawCommand copy = new DrawCommand();
        // The transform is copied so changes to it leave the original alone. The clip path is
        // shared.
        copy.transform = transform != null ? transform.copy() : null;
        copy.clipPath = clipPath;
        // Children go into the list directly, not through add, so their parent is not changed.
        copy.children.addAll(children);
        return copy;
    }
}
