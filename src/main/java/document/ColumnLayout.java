/** A text box's columns: how many, the spacing between and the padding. */
package document;

public class ColumnLayout {
    /**
     * One column by default; spacing and padding start at zero.
     */
    public int count = 1;
    public double spacing;
    public double padding;

    public int columnCount() {
        return count;
    }

    public double padding() {
        return padding;
    }

    public double spacing() {
        return spacing;
    }
}
