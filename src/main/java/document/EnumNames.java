/** OOXML value names of section settings. */
package document;

public class EnumNames {
    public static final EnumNames SORT_ORDER = new EnumNames("continuous", "nextColumn", "nextPage", "evenPage", "oddPage");
    public static final EnumNames KIND = new EnumNames("top", "center", "both", "bottom");
    public static final EnumNames NUMBER_FORMAT = new EnumNames("decimal", "upperRoman", "lowerRoman", "upperLetter", "lowerLetter", "ordinal", "cardinalText", "ordinalText");
    public static final EnumNames PAGE_FORMAT = new EnumNames("hyphen", "period", "colon", "emDash", "enDash");
    private final Names names;

    private EnumNames(String... names) {
        this.names = new Names(names);
    }

    /**
     * Passes value and defaultName to Names.getName and casts the result, so getName must give a
     * String or null for every value asked.
     */
    public String nameOf(int value, String defaultName) {
        return (String) names.getName(value, defaultName);
    }
}
