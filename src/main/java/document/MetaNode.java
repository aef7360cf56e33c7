package document;

import app.util.Bounds;
import app.util.Transform;

/**
 * The layout node of a block that is drawn as a group of its own (a header, paragraph or list block): clipped
 * to its clip rectangle and placed through its transform when it has one.
 */
public class MetaNode extends Region {
    /**
     * Starts as Bounds.EMPTY, not null.
     */
    public Bounds clipRect = Bounds.EMPTY;
    public Transform transform;

    public Bounds getClipRect() {
        return clipRect;
    }

    @Override
    public void accept(TreeUtil visitor) {
        // The visitor sees enterMeta before the node's content and exitMeta after it.
        visitor.enterMeta(this);
        super.accept(visitor);
        visitor.exitMeta(this);
    }
}
