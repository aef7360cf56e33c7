/** The cell formatting a table style gives a table part: vertical alignment (3060), borders (3110 to 3160, 3200, 3210), shading (3170). */
package document;

public class CellProperties extends CellFormat {
    public boolean has(int key) {
        return hasAttribute(key);
    }

    public Object get(int key) {
        return getAttribute(key);
    }

    public Object getDirect(int key) {
        return getDirectAttribute(key);
    }

    public int getAlignment() {
        Object alignment = get(3060);
        // An unset alignment reads as 0. A value that is not an Integer fails the unboxing cast.
        return alignment == null ? 0 : (Integer) alignment;
    }

    /**
     * get reads this format's own entries directly, so an unset side gives null. Any value stored
     * under a border key must be a BorderSide.
     */
    public BorderSide getTopBorder() {
        return (BorderSide) get(3110);
    }

    public BorderSide getLeftBorder() {
        return (BorderSide) get(3120);
    }

    public BorderSide getBottomBorder() {
        return (BorderSide) get(3130);
    }

    public BorderSide getRightBorder() {
        return (BorderSide) get(3140);
    }
}
