package document;

/**
 * A laid-out table row as its cells see it: its box (absolute, in thousandths of a point), the
 * spacing below it, whether it goes on from the page before or onto the next, and its style props.
 */
public class CellStyle implements Block {
    public int left;
    public int top;
    public int width;
    public int height;
    /**
     * Integer.MIN_VALUE means no bottom spacing, and hasBottomSpacing tests for it, so a real
     * spacing must never take that value.
     */
    public int bottomSpacing = Integer.MIN_VALUE;
    public Object owner;
    public boolean fromPrevious;
    public boolean toNext;
    public Props properties;

    public int getHeight() {
        return height;
    }

    public boolean hasBottomSpacing() {
        return bottomSpacing != Integer.MIN_VALUE;
    }

    public int getBottomSpacing() {
        return bottomSpacing;
    }

    public boolean continuesFromPrevious() {
        return fromPrevious;
    }

    public boolean continuesToNext() {
        return toNext;
    }

    /** A row going on from the page before has its header rows repeated above it. */
    public boolean isContinued() {
        return fromPrevious;
    }

    @Override
    public Block getParentBlock() {
        // Only a RowNode owner leads to a parent block; any other owner, or none, gives null.
        return owner instanceof RowNode ? ((RowNode) owner).getParentBlock() : null;
    }

    @Override
    public int getAbsoluteLeft() {
        return left;
    }

    @Override
    public int getAbsoluteTop() {
        return top;
    }

    @Override
    public DocState getDocState() {
        // Without a RowNode owner the state is looked up from this row box itself.
        return DocState.of(owner instanceof RowNode ? ((RowNode) owner).getDocument() : this);
    }
}
