/* Plain stand-in: first-commit code (Definitions, GridCell, HtmlWriter, ListTypes) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class List {
    public int count;
    public int overrideId;

    public document.ListOverride getOverride() { return null; }
}
