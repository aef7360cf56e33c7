/** A drawing node that can be placed through a transform. */
package app.util;

public interface Transformable {
    /**
     * The given transform places the node from now on.
     */
    void setTransform(Transform transform);
}
