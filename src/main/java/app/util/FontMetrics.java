/* Plain stand-in: first-commit code (FirstLineIndentLayout, TextElement) names this class but no file holds it, and no job of
 * the app reaches it; it has only the members those callers use, with empty results. */
package app.util;

public class FontMetrics {
    public float ascent;
    public float descent;
    public float height;

    public int getHeight() { return 0; }
}
