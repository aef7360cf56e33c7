// skeleton: generated from its uses
package document;

public class Footnote {
    public boolean autoNumbered;
    public document.RunProperties runProperties;
    public document.Text text;
    public int type;

}
