package document;

/** The paddings of a cell's four sides, null when not given. */
public class CellPaddings {
    /**
     * A null side means no padding was given for it.
     */
    public LengthValue top;
    public LengthValue right;
    public LengthValue bottom;
    public LengthValue left;
}
