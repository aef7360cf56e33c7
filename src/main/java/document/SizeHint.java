package document;

/** A size asked for when rendering, in points; a missing hint (null) leaves the size to the content. */
public class SizeHint {
    /**
     * Final, so a different size needs a new hint.
     */
    public final float value;

    public SizeHint(float value) {
        this.value = value;
    }
}
