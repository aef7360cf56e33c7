/** A table cell's formatting attributes. */
package document;

public class CellFormat extends AttributeSet {
    /** The grid columns the cell spans, and the width the table layout gives it, in twips. */
    public int gridSpan = 1;
    public int width;

    public int getGridSpan() {
        return gridSpan;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Object getAttribute(int key) {
        // Only this set's direct attributes are read here.
        return getDirectAttribute(key);
    }

    public boolean hasAttribute(int key) {
        // Checks only this set's own entries.
        return entries.containsKey(key);
    }

    /** Whether the cell's text is fitted to its width (key 3190). */
    public boolean isAutoFit() {
        // Only Boolean TRUE counts; an absent key means not fitted.
        return Boolean.TRUE.equals(getDirectAttribute(3190));
    }
}
