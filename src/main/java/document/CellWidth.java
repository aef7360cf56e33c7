package document;

/** A table cell width: type 0 none, 1 auto, 2 percent (in fiftieths), 3 fixed (in twips); value in the type's unit. */
public class CellWidth {
    public int type;
    /**
     * Example: type 2 with value 2500 means 50 percent; type 3 with value 1440 means 1440 twips.
     */
    public int value;
}
