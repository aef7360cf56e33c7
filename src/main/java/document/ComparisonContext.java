/* Plain stand-in: first-commit code (DocumentController, DocxRunParser, EditSession, EpubBookLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class ComparisonContext {
    public document.Map map;

    public void add(document.ComparisonConfig p0) {}
}
