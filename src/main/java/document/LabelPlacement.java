package document;

public final class LabelPlacement {
    public FillFormat fillStyle;
    public float width;
    public float height;
    public float offsetX;
    public boolean visible;
    public float offsetY;
    public float rotation;
    /** As a legend entry's text: its format, properties, theme fonts and colors and style. */
    public TextBody format;
    public TextProperties properties;
    public FontSet fonts;
    public ColorSet colors;
    public TextStyle style;

    public LabelPlacement() { }

    /** The text of a legend entry, in the format, given at most the width. */
    public LabelPlacement(TextBody format, TextProperties properties, FontSet fonts, ColorSet colors, TextStyle style, float width) {
        this.format = format;
        this.properties = properties;
        this.fonts = fonts;
        this.colors = colors;
        this.style = style;
        this.width = width;
        this.visible = true;
    }
}
