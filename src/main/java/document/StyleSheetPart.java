/*
 * Groups a name with formats and a style collection, all of which start null.
 */
package document;

public class StyleSheetPart {
    public Formats formats;
    public String name;
    public StyleCollection styles;

}
