package document;

/**
 * The relationship types a chart package reads by number (10 its theme), in the package's flavor:
 * variant 0 transitional, 1 strict.
 */
public class RelTypes {
    /**
     * Not read by get, which takes the flavor as an argument.
     */
    public int variant;

    public static String get(int index, int variant) {
        // Maps to entry 11 of RelationshipTypes, the theme type.
        if (index == 10) {
            return RelationshipTypes.get(11, variant);
        }
        throw new IllegalArgumentException("Unknown relationship type " + index);
    }
}
