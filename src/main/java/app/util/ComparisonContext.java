/* Plain stand-in: first-commit code (DocumentController, DocxRunParser, EditSession, EpubBookLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class ComparisonContext {
    public app.util.Entries entries;
    public java.util.Map items;
    public app.util.Map map;

    public ComparisonContext() { }
    public ComparisonContext(java.util.ArrayList p0) { }

    public void add(Object p0) {}
}
