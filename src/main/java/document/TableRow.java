// skeleton: generated from its uses
package document;

public class TableRow {
    public Object parentElement;
    public Object parentTable;
    public boolean firstRow;
    public int paraId;
    public document.AttributeCollection properties;
    public int textId;

    public TableRow() { }
    public TableRow(Object p0, Object p1) { }

    public Object getParentElement() { return parentElement; }
    public Object getParentTable() { return parentTable; }
    public boolean isFirstRow() { return firstRow; }
}
