/** Header and footer type mapping: the same numbers are used on both sides; and the right-to-left character ranges. */
package document;

public class NameUtil {
    /** The first and last characters of the right-to-left blocks: Hebrew to Arabic Extended, and their presentation forms. */
    public static final int[] ranges = {0x0590, 0x08FF, 0xFB1D, 0xFDFF, 0xFE70, 0xFEFF};
    /**
     * The same array as ranges, so a change made through one shows in the other.
     */
    public static final int[] TABLE = ranges;

    public static Object mapType(Object type) {
        return type;
    }
}
