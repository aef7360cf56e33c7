package document;

import app.util.BoxBounds;
import java.util.Map;

/** Reads VML colour values: "#RRGGBB", "#RGB" or an HTML colour name, optionally followed by a bracketed index. */
public final class BoxParser {
    private BoxParser() {
    }

    /** The colour, or BoxBounds.EMPTY when the value is not one. */
    public static BoxBounds parseColor(String value) {
        // Null reads as empty, and case is ignored.
        String text = value == null ? "" : value.trim().toLowerCase();
        // Anything after the first space, such as a bracketed index, is dropped.
        int end = text.indexOf(' ');
        if (end >= 0) {
            text = text.substring(0, end);
        }
        if (text.startsWith("#")) {
            String hex = text.substring(1);
            if (hex.length() == 3) {
                // Each digit is doubled. Example: "#f0a" becomes "ff00aa".
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            }
            return Colors.parse(hex);
        }
        // "grey" is accepted as another spelling of "gray".
        if ("grey".equals(text)) {
            text = "gray";
        }
        // The sixteen HTML colour names; "none" names no colour here.
        for (Map.Entry<BoxBounds, String> named : ColorNames.COLOR_NAMES.entrySet()) {
            if (named.getValue().equals(text) && named.getKey() != BoxBounds.NONE) {
                return named.getKey();
            }
        }
        // An unknown name gives EMPTY, not null.
        return BoxBounds.EMPTY;
    }
}
