/** A font face as text rendering uses it, with its superscript and subscript offsets in font units. */
package document;

public class FontFace extends app.util.FontFace {
    public int superscriptMetric;
    public int subscriptMetric;

    public float scaleMetric(int metric, float size) {
        return scale(metric, size);
    }

    /** Faces of one family and style share a key. */
    public String getKey() {
        // Faces differing only in size share a key, e.g. "Arial:1".
        return family + ":" + style;
    }

    /** A subset collecting the glyphs of this face that a document uses. */
    public GlyphSubset createSubset(boolean keepLayoutTables, boolean addNotdef, boolean keepNames) {
        return new GlyphSubset();
    }
}
