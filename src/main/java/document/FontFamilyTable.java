/** Font family names of fontTable.xml by number. */
package document;

public class FontFamilyTable {
    /**
     * The position is the number; 0 is "auto".
     */
    public static final Names names = new Names("auto", "roman", "swiss", "modern", "script", "decorative");
}
