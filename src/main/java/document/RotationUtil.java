/** Rotations that swap a shape's width and height: near 90 or 270 degrees. */
package document;

public class RotationUtil {
    public static boolean swapsAxes(float degrees) {
        double r = app.util.ArrayUtil.normalizeDegrees(degrees);
        // Ranges include their lower edge, so 45 and 225 swap sides but 135 and 315 do not.
        return r >= 45 && r < 135 || r >= 225 && r < 315;
    }
}
