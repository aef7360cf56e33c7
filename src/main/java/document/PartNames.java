/** Relationship types of the main part's related parts, by number (fontTable, footnotes, endnotes, font). */
package document;

public class PartNames {
    private static final String BASE = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";

    public static String resolve(int index, String mainPartPath) {
        switch (index) {
            case 5:
                return BASE + "fontTable";
            case 18:
                return BASE + "footnotes";
            case 19:
                return BASE + "endnotes";
            case 48:
                return BASE + "font";
            default:
                // Numbers other than 5, 18, 19 and 48 are refused rather than given a type.
                throw new IllegalArgumentException("Unknown part " + index);
        }
    }
}
