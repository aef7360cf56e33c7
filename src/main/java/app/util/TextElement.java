/*
 * Base for text elements that take their vertical metrics from a font at a given size. The
 * constructor reads a per-family adjustment from the static fontTable. It can snap ascent, descent
 * and line gap to thousandths of the em. It then stores the scaled results in the five float
 * position fields, while subclasses implement convert.
 */
package app.util;

import app.core.TextBuffer;

public abstract class TextElement implements TextMeasure {

    public final TextBuffer textBuffer = new TextBuffer("");
    public final FontFace font;
    public final float adjustment;
    public final boolean rounded;

    public TextElement(final FontFace font,
                final float fontSize,
                final boolean useAdjustment,
                final boolean splitLeading,
                final boolean rounded) {
        this.font = font;
        // Stays 0 unless useAdjustment is set and the family is in fontTable; for example, SimSun
        // gives 0.004 and Lucida Console gives 0.0008.
        float temp = 0.0F;
        if (useAdjustment) {
            final String family = font.family;
            if (fontTable.indexOf(family) >= 0) {
                final int index = fontTable.indexOf(family);
                temp = (float) (index >= 0 ? fontTable.values[index] : -1.7976931348623157E308);
            }
        }
        this.adjustment = temp;

        final FontMetrics fontMetrics = font.metrics;
        float ascent = fontMetrics.ascent;
        float descent = fontMetrics.descent;
        float height = fontMetrics.height;
        this.rounded = rounded;
        // The gap is snapped on its own and height is rebuilt from the snapped parts, so height
        // still equals gap plus ascent plus descent.
        if (this.rounded) {
            final float gap = snapToPixels(height - (ascent + descent), font.unitsPerEm);
            ascent = snapToPixels(ascent, font.unitsPerEm);
            descent = snapToPixels(descent, font.unitsPerEm);
            height = gap + (ascent + descent);
        }
        left = font.scale(ascent, fontSize);
        endX = font.scale(descent, fontSize);
        // Spreads the surplus over the em size between ascent and descent.
        if (splitLeading && font.extraLeading) {
            final float total = ascent + descent;
            final int excess = (int) (total - font.unitsPerEm);
            final int half = excess / 2;
            final int extra = Math.max((int) (total * 0.3) - excess, 0);
            final float top = ascent + half;
            final float bottom = descent + (excess - half);
            final float full = top + bottom + extra;
            final float doubled = (int) (2.0F * bottom);
            final float middle = doubled + top <= full ? doubled : bottom;
            startX = font.scale(top, fontSize);
            middleX = font.scale(middle, fontSize);
            right = font.scale(full, fontSize);
            return;
        }
        startX  = font.scale(ascent, fontSize);
        middleX = font.scale(descent, fontSize);
        right  = font.scale(height, fontSize);
    }

    /**
     * Converts f to thousandths of the em, rounds it with Font.round and scales it back to font
     * units.
     */
    public static float snapToPixels(float f, int fontSize) {
        final float size = fontSize;
        return (float) Font.round(f * 1000.0f / size, 0) * size / 1000.0f;
    }

    public abstract float convert(float charSpacing, int wordSpacing);

    public float startX;
    public float middleX;
    public float endX;
    public float left;
    public float right;
    public static final ParaSettings fontTable;
    static {
        (fontTable = new ParaSettings()).add("FangSong", 4.0E-3, false);
        fontTable.add("KaiTi", 4.0E-3, false);
        fontTable.add("MS Gothic", 4.0E-3, false);
        fontTable.add("MS Mincho", 4.0E-3, false);
        fontTable.add("MS PGothic", 4.0E-3, false);
        fontTable.add("MS PMincho", 4.0E-3, false);
        fontTable.add("MS UI Gothic", 4.0E-3, false);
        fontTable.add("NSimSun", 4.0E-3, false);
        fontTable.add("SimHei", 4.0E-3, false);
        fontTable.add("SimSun", 4.0E-3, false);
        fontTable.add("SimSun-ExtB", 4.0E-3, false);
        fontTable.add("Lucida Console", 8.0E-4, false);
    }
}
