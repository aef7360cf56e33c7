package document;

/** One border of a paragraph: line style, width in eighths of a point and color; style 0 is none. */
public final class MarkerStyle {
    public int lineStyle;
    public int width;
    public int color;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MarkerStyle)) {
            return false;
        }
        MarkerStyle style = (MarkerStyle) other;
        // Equal styles hash alike because both methods use all three fields.
        return style.lineStyle == lineStyle && style.width == width && style.color == color;
    }

    @Override
    public int hashCode() {
        // The fields are mutable, so a style must not change while used as a hash key.
        return (lineStyle * 397 ^ width) * 397 ^ color;
    }
}
