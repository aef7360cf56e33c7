package document;

/** Options for copying a range: the range walked takes the ends the original range includes. */
public class RangeOptions extends CloneOptions {
    public void adjust(NodeRange original, NodeRange range) {
        // The copy takes both inclusive ends and the table column from the original.
        range.startInclusive = original.startInclusive;
        range.endInclusive = original.endInclusive;
        range.tableColumn = original.tableColumn;
    }
}
