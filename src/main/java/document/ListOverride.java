/* Plain stand-in: first-commit code (DocumentController, ListCollection, WordDocumentLoader) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class ListOverride {
    public document.Document document;
    public int id;
    public int index;
    public document.RecordList levels;
    public int listId;
    public int mode;
    public Object name;
    public int presetId;

    public ListOverride() { }
    public ListOverride(document.Document p0, int p1) { }
    public ListOverride(document.Document p0, int p1, int p2, int p3) { }

    public document.ListOverride copyTo(document.Document p0, int p1) { return null; }
    public document.Definition getDefinition() { return null; }
    public document.ComparisonConfig getStyle() { return null; }
    public boolean isStyleDefinition() { return false; }
    public boolean isStyleReference() { return false; }
    public void setStyleId(int p0) {}
}
