/*
 * An immutable width and height pair; of is a factory that only calls the constructor.
 */
package util;

/**
 * A width and a height.
 */
public final class Dimensions {
    public final float width;
    public final float height;

    public Dimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static Dimensions of(float width, float height) {
        return new Dimensions(width, height);
    }
}
