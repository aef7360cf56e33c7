/** Numbers as invariant text. */
package app.util;

public class Numbers {
    public static Object[] format(double value) {
        String text = value == Math.rint(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
        return new Object[]{text};
    }
}
