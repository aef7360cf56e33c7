package document;

import app.util.PathNode;

/** The key of a legend entry: its size, its kind (0 a series symbol, 1 a trendline sample) and its drawing. */
public class LabelBox {
    public final float width;
    public final float height;
    public final int kind;
    public final PathNode node;

    /**
     * All fields are final, so a legend key does not change once made.
     */
    public LabelBox(float width, float height, int kind, PathNode node) {
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.node = node;
    }
}
