package document;

/** A width and height in points; a negative side means none was given. */
public class SizeF {
    /**
     * A negative value marks a side not given, so check the sign before using it.
     */
    public final double width;
    public final double height;

    public SizeF(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
