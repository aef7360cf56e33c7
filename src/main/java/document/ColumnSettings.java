/** A section's text columns (twips); set when more than one is asked for. */
package document;

public class ColumnSettings {
    public int columnCount = 1;
    public int padding;
    /**
     * 720 twips is half an inch, the default gap between columns.
     */
    public int spacing = 720;
    public int width;

    public int getColumnCount() {
        return columnCount;
    }

    public int getPadding() {
        return padding;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSet() {
        // A count of one or less, zero and negatives included, means not set.
        return columnCount > 1;
    }
}
