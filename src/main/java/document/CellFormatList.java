/** The cell formats of a table row, by cell index. */
package document;

public class CellFormatList {
    public Items items = new Items();

    public CellFormat get(int index) {
        // The item is cast, so it must be a CellFormat.
        return (CellFormat) items.get(index);
    }
}
