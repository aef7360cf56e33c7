/** OOXML value names of numbering settings. */
package document;

public class NumberingEnumNames {
    /**
     * The three multi-level type names, in the order the Names table receives them.
     */
    public static final NumberingEnumNames MULTI_LEVEL_TYPE = new NumberingEnumNames("singleLevel", "multilevel", "hybridMultilevel");
    private final Names names;

    private NumberingEnumNames(String... names) {
        this.names = new Names(names);
    }

    /**
     * Delegates the lookup to the Names table, passing defaultName through unchanged.
     */
    public Object getName(int value, String defaultName) {
        return names.getName(value, defaultName);
    }
}
