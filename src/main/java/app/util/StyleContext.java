/** The state a metafile is drawn in; units converts sizes to the drawing's pixels. */
package app.util;

public class StyleContext {
    /**
     * Null until set; nothing here supplies a default conversion.
     */
    public ScaleFunction units;
}
