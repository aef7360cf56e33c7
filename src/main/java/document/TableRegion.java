package document;

/**
 * The layout node of a text column of a page part (its block is the column's Item). offset packs
 * the region's x (low) and y (high) in thousandths of a point; columnX is where the separator
 * line between columns is drawn, Integer.MIN_VALUE for none; length is the line's length.
 */
public class TableRegion extends Region {
    public long offset;
    public int length;
    /**
     * Integer.MIN_VALUE means no separator, so an x of exactly that value cannot be drawn.
     */
    public int columnX = Integer.MIN_VALUE;

    public int getColumnX() {
        return columnX;
    }

    @Override
    public void accept(TreeUtil visitor) {
        // Enter comes before the children and exit after them, so a visitor sees the region wrap
        // its content.
        visitor.enterTableRegion(this);
        super.accept(visitor);
        visitor.exitTableRegion(this);
    }
}
