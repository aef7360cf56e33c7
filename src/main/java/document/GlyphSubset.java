package document;

import java.util.TreeSet;

/** The characters of a font a document uses, so that only their glyphs are embedded. */
public class GlyphSubset {
    /**
     * A sorted set: each character is kept once, in ascending code order.
     */
    public final TreeSet<Integer> chars = new TreeSet<>();

    public void addChar(int ch) {
        chars.add(ch);
    }
}
