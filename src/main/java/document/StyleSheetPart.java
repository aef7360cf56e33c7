// skeleton: generated from its uses
package document;

public class StyleSheetPart {
    public document.Formats formats;
    public java.lang.String name;
    public document.StyleCollection styles;

}
