package document;

/**
 * A laid-out block of a page: where it lies (absolute, in thousandths of a point), the block it
 * lies in, and the layout state of its document.
 */
public interface Block {
    Block getParentBlock();

    int getAbsoluteLeft();

    int getAbsoluteTop();

    DocState getDocState();

    /** The layout root of the block's document, which keeps the page being drawn. */
    default DocState getRoot() {
        // By default the block's own state is the root.
        return getDocState();
    }

    /** Brings the layout state of the block's document up to date before the block is drawn. */
    static void prepareLayout(Block block) {
        // Run before drawing so positions reflect the current layout.
        block.getDocState().update();
    }
}
