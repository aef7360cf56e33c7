// skeleton: generated from its uses
package document;

public class TableRow {
    public int paraId;
    public document.AttributeCollection properties;
    public int textId;

    public TableRow() { }
    public TableRow(Object p0, Object p1) { }

    public Object getParentElement() { return null; }
    public Object getParentTable() { return null; }
    public boolean isFirstRow() { return false; }
}
