/** Points to EMU (12700 a point). */
package app.util;

public class UnitConverter {
    public static long toEmu(float points) {
        // Multiplied in double, then rounded to a whole unit. Example: 1.5 points gives 19050 EMU.
        return Math.round(points * 12700.0);
    }
}
