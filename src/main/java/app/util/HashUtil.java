/** Hash codes of numbers, prime table sizes, and numbers in a format. */
package app.util;

import java.text.DecimalFormat;

public class HashUtil {
    /** Primes, each about twice the one before, to size hash tables by. */
    public static final int[] TABLE = {3, 7, 17, 37, 79, 163, 331, 673, 1361, 2729, 5471, 10949, 21911, 43853, 87719};

    /** The value in a decimal format pattern such as "0.00%"; no pattern or "General" gives the plain value. */
    public static String format(double value, String pattern) {
        // "General" is matched ignoring case; the default format gives 2.0 as "2" and 1.5 as
        // "1.5".
        if (pattern == null || pattern.isEmpty() || pattern.equalsIgnoreCase("General")) {
            return FormatUtil.defaults.format(value);
        }
        // Uses the default locale's symbols; an invalid pattern throws IllegalArgumentException.
        // With "0.00%", 0.125 gives "12.50%".
        return new DecimalFormat(pattern).format(value);
    }

    public static int hash(double value) {
        // Same as Double.valueOf(value).hashCode(), so 0.0 and -0.0 hash differently.
        return Double.hashCode(value);
    }
}
