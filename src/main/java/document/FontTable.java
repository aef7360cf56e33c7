/** The fonts of an RTF font table, numbered in the order they were added. */
package document;

public class FontTable extends FontInfoCollection {
    /** The number of the font of that name, adding the font when none is listed yet. */
    public int getIndex(FontInfo font) {
        // Matched by name ignoring case; the listed font's number is returned even when a
        // different object is passed.
        FontInfo listed = find(font.name);
        if (listed == null) {
            add(font);
            return items.size() - 1;
        }
        return items.indexOf(listed);
    }
}
