package document;

/** The layout node of a table row (its block is the row's CellStyle); repeated when drawn again as a header row. */
public class CellMeasure extends Region {
    public boolean repeated;

    public CellMeasure(CellStyle row) {
        // Width starts at 0. Height is the row's thousandths of a point turned into points.
        super(row.left / 1000.0F, row.top / 1000.0F, 0.0F, row.getHeight() / 1000.0F);
        this.block = row;
    }

    @Override
    public void accept(TreeUtil visitor) {
        visitor.enterCellMeasure(this);
        super.accept(visitor);
        visitor.exitCellMeasure(this);
    }
}
