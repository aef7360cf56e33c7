/** OOXML namespace URIs by number, transitional (flavor 0) or strict (flavor 1). */
package document;

/**
 * Index 2 and several others are never filled, and get rejects any such number.
 */
public class Namespaces {
    /**
     * Holds 0, the transitional flavor, by default.
     */
    public Object flavor = 0;

    /**
     * Indexed by namespace number; unfilled slots stay null.
     */
    private static final String[][] URIS = new String[28][];

    static {
        // Each entry is {transitional, strict}; entries with no strict form repeat one URI in
        // both.
        URIS[0] = new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships", "http://purl.oclc.org/ooxml/officeDocument/relationships"};
        URIS[1] = new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main", "http://purl.oclc.org/ooxml/wordprocessingml/main"};
        URIS[3] = new String[]{"http://schemas.openxmlformats.org/schemaLibrary/2006/main", "http://purl.oclc.org/ooxml/schemaLibrary/main"};
        URIS[11] = new String[]{"http://schemas.microsoft.com/office/2006/activeX", "http://schemas.microsoft.com/office/2006/activeX"};
        URIS[14] = new String[]{"http://schemas.openxmlformats.org/markup-compatibility/2006", "http://schemas.openxmlformats.org/markup-compatibility/2006"};
        URIS[20] = new String[]{"http://schemas.microsoft.com/office/word/2010/wordml", "http://schemas.microsoft.com/office/word/2010/wordml"};
        URIS[21] = new String[]{"http://schemas.microsoft.com/office/word/2012/wordml", "http://schemas.microsoft.com/office/word/2012/wordml"};
        URIS[27] = new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/math", "http://purl.oclc.org/ooxml/officeDocument/math"};
    }

    public static String get(int index, Object flavor) {
        // Indexes outside 0 to 27 and unset slots both throw IllegalArgumentException.
        String[] uris = index >= 0 && index < URIS.length ? URIS[index] : null;
        if (uris == null) {
            throw new IllegalArgumentException("Unknown namespace " + index);
        }
        // Only flavor 1 picks the strict URI; any other number gives the transitional one, and a
        // flavor that is not a Number fails the cast.
        return uris[((Number) flavor).intValue() == 1 ? 1 : 0];
    }

    /**
     * true maps to flavor 1 and false to 0.
     */
    public static String uri(int index, boolean strict) {
        return get(index, strict ? 1 : 0);
    }
}
