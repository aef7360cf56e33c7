/** Hash codes of numbers. */
package app.util;

public class HashUtil {
    public static int hash(double value) {
        return Double.hashCode(value);
    }
}
