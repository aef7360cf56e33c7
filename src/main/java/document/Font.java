/* Plain stand-in: first-commit code (FontFamilyTable, FontPitchTable, HeadingSpacing, HtmlWriter) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class Font {
    public document.FontFace face;
    public int size;
    public Object style;

    public Font() { }
    public Font(Object p0, Object p1, Object p2) { }

    public int getAscent() { return 0; }
    public int getEmSize() { return 0; }
    public float getHeight() { return 0; }
    public float measure(java.lang.String p0) { return 0; }
}
