// skeleton: generated from its uses
package document;

public class ColumnLayout {
    public int columnCount() { return 0; }
    public double padding() { return 0; }
    public double spacing() { return 0; }
}
