/** A rectangle: position, size and an optional rotation. */
package app.util;

public class Bounds {
    /**
     * One shared zero box; its public fields must stay zero for every user of it.
     */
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

    /** A box at the packed origin with the packed size. */
    public Bounds(long origin, long size) {
        // Each packed value's low 32 bits hold the float bits of x; Points.getY gives the other
        // coordinate.
        this(Float.intBitsToFloat((int) origin), Points.getY(origin), Float.intBitsToFloat((int) size), Points.getY(size));
    }

    public static Bounds fromSize(long size) {
        return new Bounds(0L, size);
    }

    /** The position of the first box with the size of the second. */
    public static Bounds combine(Bounds location, Bounds size) {
        return new Bounds(location.x, location.y, size.width, size.height);
    }

    /** The smallest box holding both. */
    public static Bounds union(Bounds a, Bounds b) {
        // The union goes by edges, so even an empty box widens it: (0,0,1,1) and (5,5,0,0) give
        // (0,0,5,5).
        return fromEdges(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.getRight(), b.getRight()), Math.max(a.getBottom(), b.getBottom()));
    }

    /** The part both boxes cover; empty when they do not meet. */
    public static Bounds intersect(Bounds a, Bounds b) {
        float left = Math.max(a.x, b.x), top = Math.max(a.y, b.y);
        float right = Math.min(a.getRight(), b.getRight()), bottom = Math.min(a.getBottom(), b.getBottom());
        // Boxes that only touch give a box of zero width or height, which isEmpty reports. For
        // example, (0,0,2,2) and (1,1,2,2) give (1,1,1,1).
        return right < left || bottom < top ? new Bounds() : fromEdges(left, top, right, bottom);
    }

    public static Bounds fromEdges(double left, double top, float right, float bottom) {
        // Width and height come from the edges: right minus left, bottom minus top.
        return new Bounds((float) left, (float) top, right - (float) left, bottom - (float) top);
    }

    public float getBottom() {
        return y + height;
    }

    public float getRight() {
        return x + width;
    }

    public float bottom() {
        return getBottom();
    }

    public float right() {
        return getRight();
    }

    public long size() {
        return getSize();
    }

    public long getOrigin() {
        return getTopLeft();
    }

    /** The size as a packed point. */
    public long getSize() {
        return Points.of(width, height);
    }

    public long getTopLeft() {
        return Points.of(x, y);
    }

    public boolean isEmpty() {
        // A zero or negative size is empty wherever the box lies.
        return width <= 0 || height <= 0;
    }
}
