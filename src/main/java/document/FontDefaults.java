/** ODF font descriptor values by the font table codes they stand for. */
package document;

public final class FontDefaults {
    public static final FontDefaults genericFamilyMap = new FontDefaults("system", "roman", "swiss", "modern", "script", "decorative");
    public static final FontDefaults pitchMap = new FontDefaults(null, "fixed", "variable");
    private final String[] names;

    private FontDefaults(String... names) {
        this.names = names;
    }

    /** The code of the value, or the default when the value is not known. */
    public int lookup(int defaultCode, String value) {
        for (int i = 0; i < names.length; i++) {
            if (value.equals(names[i])) {
                return i;
            }
        }
        return defaultCode;
    }
}
