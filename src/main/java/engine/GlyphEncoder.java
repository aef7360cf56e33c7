/** Encodes glyph data to a font's byte stream. */
package engine;

public class GlyphEncoder {
    /**
     * The stream that encoded glyph data goes to; fixed at construction.
     */
    public final app.util.ByteSource out;

    public GlyphEncoder(app.util.ByteSource out) {
        this.out = out;
    }
}
