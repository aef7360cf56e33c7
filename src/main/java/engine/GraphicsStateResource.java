/** A named PDF graphics state with a soft mask. */
package engine;

public class GraphicsStateResource {
    public String name;
    /**
     * Stays null until a soft mask is assigned.
     */
    public ShadingPattern softMask;
    public final Object owner;

    public GraphicsStateResource(Object owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
