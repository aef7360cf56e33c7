package document;

import app.util.ColorSource;

/** A chart style entry's fill: a scheme colour and its luminance change (null for none). */
public class FillPreset {
    public final int color;
    /**
     * Null when the colour has no luminance change.
     */
    public final ColorSource modifier;

    public FillPreset(int color, ColorSource modifier) {
        this.color = color;
        this.modifier = modifier;
    }
}
