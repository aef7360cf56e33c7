/** OOXML relationship types by number, transitional (flavor 0) or strict (flavor 1). */
package document;

/**
 * Read as a Number whose int value 1 selects the strict base and any other value the transitional
 * one; a non-Number throws ClassCastException.
 */
public class RelationshipTypes {
    public Object flavor = 0;

    private static final String TRANSITIONAL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";
    private static final String STRICT = "http://purl.oclc.org/ooxml/officeDocument/relationships/";
    /**
     * Indexed by relationship number; slots left unset stay null, and get rejects them.
     */
    private static final String[] NAMES = new String[52];

    static {
        NAMES[7] = "numbering";
        NAMES[8] = "settings";
        NAMES[9] = "webSettings";
        NAMES[10] = "styles";
        NAMES[11] = "theme";
        NAMES[12] = "header";
        NAMES[13] = "footer";
        NAMES[14] = "comments";
        NAMES[29] = "subDocument";
        NAMES[30] = "image";
        NAMES[32] = "oleObject";
        NAMES[33] = "control";
        NAMES[34] = "package";
        NAMES[36] = "attachedTemplate";
        NAMES[49] = "frame";
        NAMES[51] = "transform";
    }

    /** The main document part's relationship type. */
    public String getMainPartName() {
        return (((Number) flavor).intValue() == 1 ? STRICT : TRANSITIONAL) + "officeDocument";
    }

    public static String get(int index, Object flavor) {
        // These four extension types are complete URIs and ignore flavor, so they resolve even
        // when flavor is null.
        switch (index) {
            case 15:
                return "http://schemas.microsoft.com/office/2011/relationships/commentsExtended";
            case 16:
                return "http://schemas.microsoft.com/office/2016/09/relationships/commentsIds";
            case 17:
                return "http://schemas.microsoft.com/office/2018/08/relationships/commentsExtensible";
            case 50:
                return "http://schemas.microsoft.com/office/2006/relationships/activeXControlBinary";
            default:
                // The bounds check turns a negative or too-large index into the same
                // IllegalArgumentException as an unset slot, e.g. index 52 or 31.
                String name = index >= 0 && index < NAMES.length ? NAMES[index] : null;
                if (name == null) {
                    throw new IllegalArgumentException("Unknown relationship type " + index);
                }
                // For example get(10, 0) yields the transitional base plus styles, and get(10, 1)
                // the strict base plus styles.
                return (((Number) flavor).intValue() == 1 ? STRICT : TRANSITIONAL) + name;
        }
    }
}
