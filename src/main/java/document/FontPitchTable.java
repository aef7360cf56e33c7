// skeleton: generated from its uses
package document;

public class FontPitchTable {
    public static document.Names names;

}
