/** Header and footer types (0 even header, 1 primary header, 2 even footer, 3 primary footer, 4 first header, 5 first footer) as story types. */
package document;

public class HeaderFooterUtil {
    public static Object toStoryType(Object type) {
        int value = ((Number) type).intValue();
        // 0 gives 6 and 5 gives 11; any other value gives 0.
        return value >= 0 && value <= 5 ? value + 6 : 0;
    }
}
