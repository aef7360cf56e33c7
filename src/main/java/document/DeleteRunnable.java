// skeleton: generated from its uses
package document;

public class DeleteRunnable {
    public document.CellFormat cellFormat;

    public DeleteRunnable() { }
    public DeleteRunnable(Object p0) { }

    public document.NodeCursor getChildren() { return null; }
    public Object getParentNode() { return null; }
    public document.CellProps getProperties() { return null; }
    public Object getProperty(int p0) { return null; }
    public document.SectionDefinition getSectionDefinition() { return null; }
}
