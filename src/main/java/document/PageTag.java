/* Plain stand-in: first-commit code (PageRenderer) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class PageTag {
    public app.util.DrawNode node;
    public int pageNumber;
    public document.Table table;

    public PageTag() { }
    public PageTag(int p0) { }

}
