/* Plain stand-in: first-commit code (FontFaces, ImageFormWriter, SvgTextLayout) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package document;

public class FontFace {
    public Object genericFamily;
    public Object pitch;
    public Object subscriptMetric;
    public Object superscriptMetric;

    public FontFace() { }
    public FontFace(java.lang.String p0) { }

    public document.GlyphSubset createSubset(boolean p0, boolean p1, boolean p2) { return null; }
    public Object getKey() { return null; }
    public float scaleMetric(Object p0, int p1) { return 0; }
    public void setCharset(int p0) {}
    public void setPanose(byte[] p0) {}
}
