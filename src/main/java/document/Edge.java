package document;

import app.util.BoxBounds;

/** One border line of a laid-out box: colour, width in points and line style (0 draws nothing). */
public class Edge {
    public final BoxBounds color;
    public final float width;
    public final int style;

    public Edge(BoxBounds color, float width, int style) {
        this.color = color;
        this.width = width;
        this.style = style;
    }

    public boolean isVisible() {
        // A line needs both a style and a positive width; a zero or negative width hides it.
        return style != 0 && width > 0.0F;
    }

    public float getWidth() {
        return width;
    }
}
