/* Plain stand-in: first-commit code (HtmlPageWriter, TextElement) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class FontFace {
    public boolean extraLeading;
    public java.lang.String family;
    public app.util.FontMetrics metrics;
    public int style;
    public int unitsPerEm;

    public java.lang.String cssName() { return null; }
    public float scale(float p0, float p1) { return 0; }
}
