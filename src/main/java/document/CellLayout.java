// skeleton: generated from its uses
package document;

public class CellLayout {
    public document.Columns getColumns() { return null; }
    public int getLeftMargin() { return 0; }
    public int getRightMargin() { return 0; }
    public int getWidth() { return 0; }
}
