/** Where a shape is anchored: the container that holds it. */
package document;

public class AnchorRef {
    /**
     * Null until set; this holds only the container, not the shape.
     */
    public ContainerNode container;
}
