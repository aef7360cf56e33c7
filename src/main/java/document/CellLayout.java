/** A cell's width and margins (twips), and its columns. */
package document;

public class CellLayout {
    public int width;
    public int leftMargin;
    public int rightMargin;
    /**
     * Each layout starts with its own Columns.
     */
    public Columns columns = new Columns();

    public Columns getColumns() {
        return columns;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getWidth() {
        return width;
    }
}
