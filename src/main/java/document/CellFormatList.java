// skeleton: generated from its uses
package document;

public class CellFormatList {
    public document.Items items;

    public document.CellFormat get(int p0) { return null; }
}
