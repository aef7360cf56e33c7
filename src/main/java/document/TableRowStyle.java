package document;

/** A table row style: whether the height is optimal (1 or 0, -1 unset) and its row properties. */
public class TableRowStyle extends StyleEntry {
    public byte repeat;
    /**
     * Not initialised, so it is null until assigned.
     */
    public ParagraphStyleSet props;
}
