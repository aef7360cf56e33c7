/*
 * Keeps fonts in one untyped list in the order they were added. add appends without any check,
 * while addAll skips a font whose name find already matches. find returns the first match, so when
 * add has stored duplicates, the earlier one wins.
 */
package document;

import java.util.ArrayList;

/** A document's fonts, found by name ignoring case. */
public class FontInfoCollection {
    public Object defaultAscii;
    public Object defaultEastAsian;
    public Object defaultOther;
    public ArrayList items = new ArrayList();

    public FontInfoCollection() { }

    @SuppressWarnings("unchecked")
    public void add(FontInfo font) {
        items.add(font);
    }

    /** Adds the fonts not already here. */
    @SuppressWarnings("unchecked")
    public void addAll(FontInfoCollection other) {
        for (Object item : other.items) {
            if (find(((FontInfo) item).name) == null) {
                // Fonts added earlier in this loop are searched too, so a name repeated within
                // other is kept only once. A font with a null name is always added.
                items.add(item);
            }
        }
    }

    public FontInfo find(String name) {
        for (Object item : items) {
            FontInfo font = (FontInfo) item;
            // A font with no name is never found, and a null name argument matches nothing.
            if (font.name != null && font.name.equalsIgnoreCase(name)) {
                return font;
            }
        }
        return null;
    }
}
