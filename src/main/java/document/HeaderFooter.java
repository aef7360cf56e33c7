/*
 * Holds a header or footer's content node with its kind, link flag and type, and hands the content
 * to an exporter.
 */
package document;

public class HeaderFooter {
    public Node2 content;
    public boolean header;
    public boolean linkedToPrevious;
    public Object type;

    /** Writes the header or footer's content through the exporter. */
    public void acceptChildren(DocxExporter exporter) {
        // A header or footer with no content writes nothing.
        if (content != null) {
            content.acceptVisitor(exporter);
        }
    }
    public boolean isHeader() { return header; }
    public boolean isLinkedToPrevious() { return linkedToPrevious; }
}
