/** A rectangle in whole units: its top left corner and its size. */
package app.util;

public class Rect {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getBottom() {
        return y + height;
    }

    /** Width low, height high, packed. */
    public long getSize() {
        return ArrayUtil2.packInts(width, height);
    }
}
