package document;

/** A face at a size and style (1 bold, 2 italic, 4 underline, 8 line-through), with its metrics in points. */
public class Font {
    public final float size;
    public final int style;
    public final FontFace face;
    /** Whether the face holds East Asian glyphs as well as the Western ones every face is taken to have. */
    public boolean eastAsian;

    public Font(float size, int style, FontFace face) {
        this.size = size;
        this.style = style;
        this.face = face;
    }

    public float getAscent() {
        return face.scale(face.metrics.ascent, size);
    }

    public float getHeight() {
        return face.scale(face.metrics.height, size);
    }

    public float getEmSize() {
        return size;
    }

    public boolean canDisplay(int codePoint) {
        // Code points from U+2E80 up count as East Asian and need such a face.
        return codePoint < 0x2E80 || eastAsian;
    }

    /** The advance of the text: the face's average width a character, a full em for East Asian ones. */
    public float measure(String text) {
        float width = 0;
        // Steps by code point, so a surrogate pair counts as one character.
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            width += text.codePointAt(i) >= 0x2E80 ? size : face.scale(face.metrics.width, size);
        }
        return width;
    }
}
