/*
 * Immutable bundle of style, font, bold flag and spacing with its own glyph list. The short
 * constructor uses no bold and zero spacing, and the provider must be a Font.
 */
package app.util;

public final class TextLayout {
    public TextLayout(Style style, FontProvider fontProvider) {
        this(style, false, 0.0F, fontProvider);
    }

    public TextLayout(Style style, boolean bold, float spacing, FontProvider fontProvider) {
        this.style = style;
        this.bold = bold;
        this.spacing = spacing;
        this.font = (Font) fontProvider;
    }

    public final Style style;
    public final Font font;
    public final GlyphList glyphCache = new GlyphList(3);
    public final boolean bold;
    public final float spacing;
}
