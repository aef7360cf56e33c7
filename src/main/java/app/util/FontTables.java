/** Font tables: the standard fonts that are never embedded, and charset names. */
package app.util;

public class FontTables {
    public static final CharsetNames charsetNames = new CharsetNames();
    /**
     * Typed Object though it holds a String[]; callers cast it before reading the names.
     */
    public static final Object standardFonts = new String[]{"Arial", "Courier New", "Times New Roman", "Symbol", "Wingdings"};
}
