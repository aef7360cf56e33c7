package document;

public class TableRow {
    public Object document;
    public Object parentElement;
    public Object parentTable;
    public boolean firstRow;
    public int paraId;
    public AttributeCollection properties;
    public int textId;

    public TableRow() { }
    /** A row of the document with its properties. */
    public TableRow(Object document, Object properties) {
        this.document = document;
        this.properties = (AttributeCollection) properties;
    }

    public Object getParentElement() { return parentElement; }
    public Object getParentTable() { return parentTable; }
    public boolean isFirstRow() { return firstRow; }
}
