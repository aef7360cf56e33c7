/** Numbers as invariant text. */
package app.util;

public class Numbers {
    public static Object[] format(double value) {
        // Whole finite values print without a fraction: 3.0 gives "3". NaN fails the comparison
        // and keeps String.valueOf.
        String text = value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
        return new Object[]{text};
    }

    /** The value rounded to at most the given decimals, without trailing zeros: 12.50 gives "12.5". */
    public static String format(double value, int decimals) {
        // HALF_UP rounds 2.345 at 2 decimals to "2.35".
        return java.math.BigDecimal.valueOf(value).setScale(decimals, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
