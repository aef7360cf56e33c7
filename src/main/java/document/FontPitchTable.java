/** Font pitch names of fontTable.xml by number. */
package document;

public class FontPitchTable {
    public static final Names names = new Names("default", "fixed", "variable");
}
