/** A named image object. */
package engine;

public class ImageRef {
    public Content content;
    public String name;
    public final Object owner;

    /**
     * Sets only owner; content and name stay null until assigned.
     */
    public ImageRef(Object owner) {
        this.owner = owner;
    }
}
