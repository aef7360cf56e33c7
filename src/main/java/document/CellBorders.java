package document;

/** The borders of a cell's four sides, null when not given. */
public class CellBorders {
    /**
     * Each side is independent. A null side has no border given.
     */
    public BorderValue top;
    public BorderValue right;
    public BorderValue bottom;
    public BorderValue left;
}
