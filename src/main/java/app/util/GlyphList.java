package app.util;

import java.util.ArrayList;

/** The glyphs a text layout keeps. */
public class GlyphList extends ArrayList<Object> {
    public GlyphList(int capacity) {
        // Capacity only presizes the backing array; the list starts empty.
        super(capacity);
    }
}
