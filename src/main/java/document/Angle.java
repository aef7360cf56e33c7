/** An angle in 60000ths of a degree. */
package document;

public class Angle {
    public final double value;

    public Angle(double value) {
        this.value = value;
    }

    /** Whether a format index matches an entry's index (0 matches any). */
    public static boolean matches(int index, Object entryIndex) {
        // Index 0 is a wildcard. Otherwise a null entry never matches, and an entry that is not a
        // Number throws.
        return index == 0 || entryIndex != null && index == ((Number) entryIndex).intValue();
    }
}
