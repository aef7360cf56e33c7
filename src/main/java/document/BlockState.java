package document;

/** The state of a block being laid out: alignment (1 top margin less the indent, 2 none), indent and margins. */
public final class BlockState {
    public int align;
    public double indent;
    /**
     * The top margin is an EdgeValue, while the bottom is a plain number.
     */
    public EdgeValue topMargin;
    public double bottomMargin;
}
