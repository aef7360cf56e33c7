/* Plain stand-in: first-commit code (AttributeList, DocumentController, DocxRunParser, GridCell) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class ComparisonConfig {
    public static int[] COMPARE_KEYS;
    public document.Attributes attributes;
    public Object cellProperties;
    public int id;
    public int identifier;
    public Object index;
    public int kind;
    public document.Properties properties;
    public document.TextProperties textProperties;
    public int type;
    public int value;

    public Object copyCellProperties(int p0) { return null; }
    public Object copyTextProperties(int p0) { return null; }
    public static Object create(int p0) { return null; }
    public Object getAttribute(int p0, boolean p1) { return null; }
    public int getBaseId() { return 0; }
    public document.ComparisonConfig getBaseStyle() { return null; }
    public document.Document getDocument() { return null; }
    public Object getInherited(int p0, boolean p1) { return null; }
    public document.List getList() { return null; }
    public void setEnd(int p0) {}
    public void setStart(int p0) {}
}
