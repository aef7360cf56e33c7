/** OOXML value names of document settings. */
package document;

/**
 * Each constant wraps its own list of names in a Names table, and getName looks values up in that
 * table.
 */
public class SettingsEnumNames {
    /**
     * The order of the names in each list is handed to Names unchanged.
     */
    public static final SettingsEnumNames BREAK_BINARY = new SettingsEnumNames("before", "after", "repeat");
    public static final SettingsEnumNames BREAK_BINARY_SUBTRACTION = new SettingsEnumNames("--", "-+", "+-");
    public static final SettingsEnumNames BROWSER_TARGET = new SettingsEnumNames("_blank", "_parent", "_self", "_top");
    public static final SettingsEnumNames CHARACTER_SPACING = new SettingsEnumNames("doNotCompress", "compressPunctuation", "compressPunctuationAndJapaneseKana");
    public static final SettingsEnumNames DISPLACED_BY_CUSTOM_XML = new SettingsEnumNames("next", "prev");
    public static final SettingsEnumNames DOCUMENT_TYPE = new SettingsEnumNames("notSpecified", "letter", "eMail");
    public static final SettingsEnumNames EDITOR_GROUP = new SettingsEnumNames("none", "everyone", "administrators", "contributors", "editors", "owners", "current");
    public static final SettingsEnumNames EDIT_PROTECTION = new SettingsEnumNames("none", "readOnly", "comments", "trackedChanges", "forms");
    public static final SettingsEnumNames STYLE_SORT = new SettingsEnumNames("name", "priority", "default", "font", "basedOn", "type");
    public static final SettingsEnumNames ZOOM = new SettingsEnumNames("none", "fullPage", "bestFit", "textFit");
    /**
     * Final and filled once, by the constructor.
     */
    private final Names names;

    /**
     * The constructor is private, so the constants declared here are the only instances.
     */
    private SettingsEnumNames(String... names) {
        this.names = new Names(names);
    }

    /**
     * Passes both the value and defaultName to Names and casts the result to String; whether
     * defaultName is used for a value with no name depends on Names.
     */
    public String getName(int value, String defaultName) {
        return (String) names.getName(value, defaultName);
    }
}
