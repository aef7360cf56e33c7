// skeleton: generated from its uses
package document;

public class HeaderFooter {
    public Object type;

    public void acceptChildren(document.DocxExporter p0) {}
    public boolean isHeader() { return false; }
    public boolean isLinkedToPrevious() { return false; }
}
