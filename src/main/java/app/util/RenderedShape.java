/** A fill drawn from a picture, placed through its transform and repeated as wrapMode says. */
package app.util;

public class RenderedShape extends ChartShape {
    public Transform transform;
    public int wrapMode;

    /** The transform from the picture to the output, made when first asked for. */
    public Transform getOutput() {
        // Later calls return the same instance, so changes to it persist.
        if (transform == null) {
            transform = new Transform();
        }
        return transform;
    }
}
