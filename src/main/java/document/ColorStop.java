/** A gradient stop of a chart style. */
package document;

public class ColorStop {
    /**
     * A float whose range is not checked here.
     */
    public float position;
    public StyleEntry style;

    public ColorStop() { }
}
