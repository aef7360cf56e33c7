/** Value names of settings kept from older Word versions. */
package document;

public class LegacyEnumNames {
    public static final LegacyEnumNames TARGET_SCREEN_SIZE = new LegacyEnumNames("544x376", "640x480", "720x512", "800x600", "1024x768",
            "1152x882", "1152x900", "1280x1024", "1600x1200", "1800x1440", "1920x1200");
    private final Names names;

    /**
     * Varargs, so each set is written as its names in value order.
     */
    private LegacyEnumNames(String... names) {
        this.names = new Names(names);
    }

    public Object getName(int value, String defaultName) {
        return names.getName(value, defaultName);
    }

    /** The style pane sort as older versions store it, as a number: the same order as the names. */
    public static int toLegacyStyleSort(int sortMethod) {
        // The number passes through unchanged, so the two orders must stay aligned.
        return sortMethod;
    }
}
