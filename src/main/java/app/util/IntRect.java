/** A rectangle in whole units. */
package app.util;

public class IntRect {
    public int x;
    public int y;
    public int width;
    public int height;

    public IntRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getLeft() { return x; }
    public int getTop() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    /**
     * Empty when either size is zero or negative, whatever x and y are; e.g. width 10 and height 0
     * is empty, while width 1 and height 1 is not.
     */
    public boolean isEmpty() { return width <= 0 || height <= 0; }
}
