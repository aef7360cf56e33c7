package document;

public class RotatedAnchor {
    /**
     * Two floats packed into one long; rotation is kept as given and not checked.
     */
    public long center;
    public Object rotation;
    public RotatedAnchor() { }
    /** Places a shape at a centre point (packed), turned by the rotation. */
    public RotatedAnchor(long center, Object rotation) {
        this.center = center;
        this.rotation = rotation;
    }

}
