/*
 * Each call to next starts where the previous run ended and extends over code points whose
 * displayability matches the first one. It sets needsFallback when the font cannot show them, and
 * current returns that slice.
 */
package document;

/** Splits text into runs the font can display and runs it cannot. */
public class FontRunIterator extends GlyphIterator {
    private final Font font;
    private final String text;
    private int start;
    private int end;

    public FontRunIterator(Font font, String text) {
        this.font = font;
        this.text = text;
    }

    @Override
    public boolean next() {
        start = end;
        if (start >= text.length()) {
            return false;
        }
        needsFallback = !font.canDisplay(text.codePointAt(start));
        // For example, a font without East Asian glyphs splits "ab中文c" into "ab", then "中文"
        // flagged, then "c".
        while (end < text.length() && font.canDisplay(text.codePointAt(end)) != needsFallback) {
            end = text.offsetByCodePoints(end, 1);
        }
        return true;
    }

    @Override
    public String current() {
        return text.substring(start, end);
    }
}
