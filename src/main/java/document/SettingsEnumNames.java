// skeleton: generated from its uses
package document;

public class SettingsEnumNames {
    public static document.SettingsEnumNames BREAK_BINARY;
    public static document.SettingsEnumNames BREAK_BINARY_SUBTRACTION;
    public static document.SettingsEnumNames BROWSER_TARGET;
    public static document.SettingsEnumNames CHARACTER_SPACING;
    public static document.SettingsEnumNames DISPLACED_BY_CUSTOM_XML;
    public static document.SettingsEnumNames DOCUMENT_TYPE;
    public static document.SettingsEnumNames EDITOR_GROUP;
    public static document.SettingsEnumNames EDIT_PROTECTION;
    public static document.SettingsEnumNames STYLE_SORT;
    public static document.SettingsEnumNames ZOOM;

    public java.lang.String getName(int p0, java.lang.String p1) { return null; }
}
