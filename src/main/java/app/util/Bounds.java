/** A rectangle: position, size and an optional rotation. */
package app.util;

public class Bounds {
    public static final Bounds EMPTY = new Bounds();
    public float height;
    public Object rotation;
    public float width;
    public float x;
    public float y;

    public Bounds() { }

    public Bounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Bounds fromEdges(double left, double top, float right, float bottom) {
        return new Bounds((float) left, (float) top, right - (float) left, bottom - (float) top);
    }

    public float getBottom() {
        return y + height;
    }

    public float getRight() {
        return x + width;
    }

    /** The size as a packed point. */
    public long getSize() {
        return Points.of(width, height);
    }

    public long getTopLeft() {
        return Points.of(x, y);
    }

    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }
}
