package document;

import app.util.Transform;

/**
 * The layout node of a page (its block is the page part, a Table): drawn with the page settings,
 * placed through its transform when it has one.
 */
public class FrameNode extends Region implements StreamInput {
    public ChartSettings settings;
    public PageBorders decoration;
    public Transform transform;

    public FrameNode(Table page, ChartSettings settings, float width, float height) {
        // The region starts at the origin with the page size. A transform, when set, places it.
        super(0.0F, 0.0F, width, height);
        this.block = page;
        this.settings = settings;
    }

    public boolean isTransformed() {
        return transform != null;
    }

    @Override
    public void accept(TreeUtil visitor) {
        // Enter and exit bracket the children, so the visitor sees the frame around its content.
        visitor.enterFrame(this);
        super.accept(visitor);
        visitor.exitFrame(this);
    }
}
