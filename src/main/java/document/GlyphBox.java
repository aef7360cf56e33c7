/** A box of one glyph, which knows the ascent of the glyph itself besides the font's. */
package document;

import app.util.LayoutBox;

public class GlyphBox extends LayoutBox {
    /**
     * The glyph's own ascent, kept apart from the font ascent.
     */
    public float glyphAscent;
}
