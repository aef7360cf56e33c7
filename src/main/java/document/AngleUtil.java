/** Angle tests. */
package document;

public class AngleUtil {
    /** True when the rotation, in degrees, is nearer to 90 or 270 than to 0 or 180, so width and height swap. */
    public static boolean isRightAngle(float degrees) {
        // Normalises negatives too, into [0, 360): -90 gives 270.
        float angle = ((degrees % 360.0F) + 360.0F) % 360.0F;
        return angle >= 45.0F && angle < 135.0F || angle >= 225.0F && angle < 315.0F;
    }
}
