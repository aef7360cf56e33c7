// skeleton: generated from its uses
package document;

public class HeaderFooter {
    public boolean header;
    public boolean linkedToPrevious;
    public Object type;

    public void acceptChildren(document.DocxExporter p0) {}
    public boolean isHeader() { return header; }
    public boolean isLinkedToPrevious() { return linkedToPrevious; }
}
