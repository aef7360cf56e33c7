/** VML value names. */
package document;

public class VmlEnumNames {
    /**
     * Link type names, looked up by value through Names.
     */
    public static final VmlEnumNames LINK_TYPE = new VmlEnumNames("Picture", "Bitmap", "EnhancedMetaFile");
    private final Names names;

    private VmlEnumNames(String... names) {
        this.names = new Names(names);
    }

    /**
     * Asks Names for the value's name with the given fallback, cast to String.
     */
    public String getName(int value, String defaultName) {
        return (String) names.getName(value, defaultName);
    }
}
