// skeleton: generated from its uses
package document;

public class Table {
    public Object firstRow;
    public boolean autoFit;
    public Object getFirstRow() { return firstRow; }
    public boolean isAutoFit() { return autoFit; }
    public void normalize() {}
}
