package document;

import app.util.Bounds;

/** The layout node of a shape (its block is a ShapeBlock), drawn clipped to its clip rectangle. */
public class RectNode extends Region {
    public Bounds clipRect = Bounds.EMPTY;

    public Bounds getClipRect() {
        return clipRect;
    }

    @Override
    public void accept(TreeUtil visitor) {
        // exitRect runs after super.accept, so the two calls bracket everything it visits.
        visitor.enterRect(this);
        super.accept(visitor);
        visitor.exitRect(this);
    }
}
