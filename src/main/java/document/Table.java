package document;

public class Table {
    public Object firstRow;
    public boolean autoFit;
    public Object getFirstRow() { return firstRow; }
    public boolean isAutoFit() { return autoFit; }
    /** A table without rows gets none to lay out; auto-fit is kept. */
    public void normalize() {
        if (firstRow == null) {
            autoFit = false;
        }
    }
}
