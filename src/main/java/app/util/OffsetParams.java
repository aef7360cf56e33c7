/** How a path is offset: the miter limit of its joins and the distance, negative inwards. */
package app.util;

public class OffsetParams {
    public final float miterLimit;
    public final float distance;

    /**
     * The values are kept as given; nothing here checks their range.
     */
    public OffsetParams(float miterLimit, float distance) {
        this.miterLimit = miterLimit;
        this.distance = distance;
    }
}
