/** A rectangle in whole units: its top left corner and its size. */
package app.util;

public class Rect extends IntRect {
    public Rect(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public int getBottom() {
        // With y growing downward from the top left corner, the bottom is y plus height.
        return y + height;
    }

    /** Width low, height high, packed. */
    public long getSize() {
        return ArrayUtil2.packInts(width, height);
    }
}
