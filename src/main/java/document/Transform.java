/** A rendering transform; its scale is the factor by which it grows lengths. */
package document;

public class Transform extends app.util.Transform {
    public float getScale() {
        // The square root of the absolute determinant: a scale of 2 on both axes and no shear
        // gives 4 under the root, so 2.
        return (float) Math.sqrt(Math.abs(scaleX * scaleY - shearX * shearY));
    }
}
