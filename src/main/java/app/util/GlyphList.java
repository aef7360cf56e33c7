/* Plain stand-in: first-commit code (TextLayout) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class GlyphList {
    public GlyphList() { }
    public GlyphList(int p0) { }

}
