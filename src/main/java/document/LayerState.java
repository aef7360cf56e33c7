package document;

/**
 * A box on the stack of laid out blocks: its four edges, its size and how its top and bottom
 * margins meet those of the boxes inside it (0 a border separates them, 1 they collapse, 2 they
 * collapse through the box).
 */
public final class LayerState {
    public static final EdgeSpec NONE = EdgeSpec.create(EdgeValue.ZERO, 0, false);

    public final EdgeSpec leftEdge;
    public final EdgeSpec rightEdge;
    public final EdgeSpec topEdge;
    public final EdgeSpec bottomEdge;
    public final double width;
    public final double height;
    public final boolean isBlock;
    public final boolean isFloating;
    public int borderTop;
    public int borderBottom;

    /**
     * Both margins start as collapsing, or collapsing through, as collapsesThrough says.
     */
    public LayerState(EdgeSpec leftEdge, EdgeSpec rightEdge, EdgeSpec topEdge, EdgeSpec bottomEdge, double width,
            double height, boolean collapsesThrough, boolean isBlock, boolean isFloating) {
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
        this.width = width;
        this.height = height;
        this.isBlock = isBlock;
        this.isFloating = isFloating;
        // The value 0, separated by a border, is never set here; these fields are not final, so it
        // can be assigned later.
        borderTop = borderBottom = collapsesThrough ? 2 : 1;
    }
}
