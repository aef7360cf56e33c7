/*
 * Rounds doubles half to even, either to a count of decimals through BigDecimal or to a whole
 * number through Math.rint.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Rounding to even, as .NET's Math.Round does. */
public class RoundingUtil {
    public static double round(double value, int decimals) {
        // BigDecimal.valueOf throws on NaN and infinities, so they are returned unchanged.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // The decimal form of the double is what gets rounded, so 2.345 to 2 decimals gives 2.34.
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_EVEN).doubleValue();
    }

    public static double roundWhole(double value) {
        // Ties go to the even neighbour, so 2.5 gives 2.0 and 3.5 gives 4.0.
        return Math.rint(value);
    }
}
