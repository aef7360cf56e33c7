// skeleton: generated from its uses
package document;

public class RotationUtil {
    public static boolean swapsAxes(float p0) { return false; }
}
