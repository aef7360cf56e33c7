package document;

/**
 * What a chart context keeps while it is drawn: the padding, the line width, the scale, the text
 * style and theme, the base image and the shared fill entry.
 */
public class ChartCache {
    public float padding;
    public float lineWidth;
    /**
     * Starts at 1, so sizes are drawn unscaled until a scale is set.
     */
    public float scale = 1;
    public TextStyle textStyle;
    public Theme theme;
    public Object base;
    /**
     * A single fill entry, shared by everything drawn in the context.
     */
    public CacheEntry fillEntry;

    public float getScale() {
        return scale;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public Theme getTheme() {
        return theme;
    }
}
