/** OpenDocument names of document values: text positions and locales. */
package document;

import app.util.EnumNameMap;
import util.Culture;

public class OdfMappings {
    /** Vertical alignment codes: 1 raised, 2 lowered. */
    public static final EnumNameMap positions = new EnumNameMap(1, "super", 2, "sub");

    /** The language tag of a Windows language id, "none" for the neutral or an unknown id. */
    public static String toLocaleName(int languageId) {
        String tag = Culture.getName(languageId, true);
        // A null tag and an empty tag both become "none".
        return tag == null || tag.isEmpty() ? "none" : tag;
    }

    /** Part 0 is the language, part 1 the country; "none" stands for both, and a tag without country has none. */
    public static String getLocalePart(int part, String locale) {
        if (locale == null || "none".equals(locale)) {
            // null stays null and "none" stays "none", whichever part is asked for.
            return locale;
        }
        String[] parts = locale.split("-");
        // The country is the last subtag, so "sr-Latn-RS" gives "RS". Any part other than 0 is
        // taken as the country.
        return part == 0 ? parts[0] : parts.length > 1 ? parts[parts.length - 1] : null;
    }
}
