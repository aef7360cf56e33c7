/**
 * One side (left or right) of an indent frame: how far content reaches past the margin (offset, at most
 * 0), the margin with and without the inline style, and the same side of the enclosing frame.
 */
package document;

public class IndentSide {
    public final IndentSide parent;
    public double offset;
    public double margin;
    public double baseMargin;

    public IndentSide(IndentSide parent) {
        this.parent = parent;
        // Starts at the parent side's offset, or 0 for the outermost frame; both margins start at
        // 0.
        this.offset = parent != null ? parent.offset : 0.0d;
    }
}
