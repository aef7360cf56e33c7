// skeleton: generated from its uses
package document;

public class PageTag {
    public app.util.DrawNode node;
    public int pageNumber;
    public document.Table table;

    public PageTag() { }
    public PageTag(int p0) { }

}
