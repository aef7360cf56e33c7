package common;

import android.graphics.Paint;
import android.graphics.Typeface;

/** Measures text in one font: its family name, size in points and style (1 bold, 2 italic, 3 both). */
public class TextMeasurer {
    private final Paint paint = new Paint();

    public TextMeasurer(String fontName, float size, int style) {
        paint.setTypeface(Typeface.create(fontName, style & 3));
        paint.setTextSize(size);
    }

    /** The advance width of the text, in points. */
    public float stringWidth(String text) {
        return paint.measureText(text);
    }

    /** How far the font reaches above the baseline, in points. */
    public float ascent() {
        return -paint.getFontMetrics().ascent;
    }

    /** How far the font reaches below the baseline, in points. */
    public float descent() {
        return paint.getFontMetrics().descent;
    }
}
