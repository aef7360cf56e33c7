/** Unit conversions: points to EMU (12700 a point), twips and half points, radians to 60000ths of a degree. */
package app.util;

public class Conversions {
    public static double toAngle(double radians) {
        // For example, π/2 radians gives 5,400,000.
        return Math.toDegrees(radians) * 60000.0;
    }

    public static int toEmu(double points) {
        // For example, 72 points (one inch) give 914,400 EMU.
        return (int) Math.round(points * 12700.0);
    }

    public static Integer toHalfPoints(double points) {
        return (int) Math.round(points * 2.0);
    }

    /**
     * For example, 0.5 point gives 10 twips.
     */
    public static int toTwips(double points) {
        return (int) Math.round(points * 20.0);
    }
}
