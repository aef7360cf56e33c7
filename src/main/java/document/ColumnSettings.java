// skeleton: generated from its uses
package document;

public class ColumnSettings {
    public int getColumnCount() { return 0; }
    public int getPadding() { return 0; }
    public int getSpacing() { return 0; }
    public int getWidth() { return 0; }
    public boolean isSet() { return false; }
}
