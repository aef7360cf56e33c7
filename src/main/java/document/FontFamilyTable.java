// skeleton: generated from its uses
package document;

public class FontFamilyTable {
    public static document.Names names;

}
