/** Where a cell stands in its table, and which conditional styles the table's style look turns on. */
package document;

public class TableCellContext {
    public int rowIndex;
    public int columnIndex;
    public boolean isFirstRow;
    public boolean isLastRow;
    public boolean isFirstColumn;
    public boolean isLastColumn;
    public boolean hasFirstRowStyle;
    public boolean hasLastRowStyle;
    public boolean hasFirstColumnStyle;
    public boolean hasLastColumnStyle;
    public boolean hasTopLeftStyle;
    public boolean hasTopRightStyle;
    public boolean hasBottomLeftStyle;
    public boolean hasBottomRightStyle;
    public boolean hasRowBands;
    public boolean hasColumnBands;
    public int rowBandSize = 1;
    public int columnBandSize = 1;

    /** The row index, not counting a styled first row, so banding starts after it. */
    public int getRowIndex() {
        // With a styled first row, rowIndex 3 becomes 2. The first body row, index 1, then bands
        // as row 0.
        return hasFirstRowStyle ? rowIndex - 1 : rowIndex;
    }
}
