/** Header and footer type mapping: the same numbers are used on both sides. */
package document;

public class NameUtil {
    public static Object mapType(Object type) {
        return type;
    }
}
