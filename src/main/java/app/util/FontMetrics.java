/** Vertical metrics of a font, or the size of a laid-out box (width, ascent and descent). */
package app.util;

public class FontMetrics {
    public float ascent;
    public float descent;
    public float height;
    public float width;

    /**
     * Returns the stored height; it is not worked out from ascent and descent.
     */
    public float getHeight() {
        return height;
    }
}
