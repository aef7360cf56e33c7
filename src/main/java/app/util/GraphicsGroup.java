/** A group of drawings placed through its transform. */
package app.util;

public class GraphicsGroup extends GraphicsContainer {
    public Transform transform;

    /**
     * transform stays null until it is set.
     */
    public GraphicsGroup() { }
}
