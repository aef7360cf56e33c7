// skeleton: generated from its uses
package document;

public class Table {
    public Object getFirstRow() { return null; }
    public boolean isAutoFit() { return false; }
    public void normalize() {}
}
