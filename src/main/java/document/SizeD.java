/*
 * A width and height in doubles, flagged empty when either side is not positive.
 */
package document;

public class SizeD {
    public boolean empty;
    public double height;
    public double width;

    /**
     * Both sides are zero, but empty stays false.
     */
    public SizeD() { }
    public SizeD(double width, double height) {
        this.width = width;
        this.height = height;
        // Computed once here; assigning width or height later does not recompute it. For example,
        // SizeD(10, 0) is empty.
        this.empty = width <= 0 || height <= 0;
    }

    public boolean isEmpty() { return empty; }
}
