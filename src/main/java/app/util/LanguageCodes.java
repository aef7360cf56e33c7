/** Windows language ids as written in XML: a language tag ("en-US") in OOXML, four hex digits ("0409") otherwise. */
package app.util;

import java.util.HashMap;
import util.Culture;
import util.Hex;

public class LanguageCodes {
    private static HashMap<String, Integer> ids;

    public static String toCode(int languageId, boolean ooxml) {
        // Outside OOXML no tag is looked up; a language without a known tag also falls back to the
        // four hex digits.
        String tag = ooxml ? Culture.getName(languageId, true) : "";
        return tag.isEmpty() ? Hex.toHex4(languageId) : tag;
    }

    /** The id of the code; hex digits are read as hex, in list mode always. Null or an unknown tag gives 0. */
    public static int parse(String code, boolean listMode) {
        if (code == null) {
            return 0;
        }
        // Four hex digits are read as an id even when tags are allowed; in list mode any text is
        // parsed as hex, and text that is not hex throws NumberFormatException.
        if (listMode || code.matches("[0-9A-Fa-f]{4}")) {
            return Integer.parseInt(code, 16);
        }
        // The tag table is built once, on first need, under the class lock; tags are compared
        // lowercased, and when ids share a tag the lowest id wins.
        synchronized (LanguageCodes.class) {
            if (ids == null) {
                ids = new HashMap<>();
                for (int id = 1; id <= 0xFFFF; id++) {
                    String tag = Culture.getName(id, true);
                    if (!tag.isEmpty()) {
                        ids.putIfAbsent(tag.toLowerCase(), id);
                    }
                }
            }
        }
        Integer id = ids.get(code.toLowerCase());
        return id != null ? id : 0;
    }
}
