package document;

/** A field result made of the nodes of a range, inserted as they are. */
public class RangeResult {
    public final NodeRange range;

    public RangeResult(NodeRange range) {
        // The range is kept as given; its nodes are not copied here.
        this.range = range;
    }
}
