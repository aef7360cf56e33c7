package document;

import app.util.BoxBounds;

/** Colors written as OOXML values. */
public final class Colors {
    private Colors() {
    }

    /** "auto" or a bad value gives EMPTY; otherwise six hex digits, opaque. */
    public static BoxBounds parse(String value) {
        // Any length but six, "auto" included, gives EMPTY.
        if (value == null || value.length() != 6) {
            return BoxBounds.EMPTY;
        }
        try {
            // Alpha is forced to 0xFF: "FF0000" gives 0xFFFF0000.
            return new BoxBounds(0xFF000000 | Integer.parseInt(value, 16));
        } catch (NumberFormatException e) {
            return BoxBounds.EMPTY;
        }
    }
}
