/** A table cell's formatting attributes. */
package document;

public class CellFormat extends AttributeSet {
    public Object getAttribute(int key) {
        return getDirectAttribute(key);
    }

    public boolean hasAttribute(int key) {
        return entries.containsKey(key);
    }
}
