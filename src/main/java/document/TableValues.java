/** Value names of table properties: alignments (0 to 5) and height rules (6 to 8). */
package document;

import app.util.NameIndex;

public final class TableValues {
    public static final NameIndex NAMES = new NameIndex(new String[] {
        "left", "start", "center", "right", "end", "auto", "exact", "atLeast", "at-least"
    });

    /** The alignment code (0 left, 1 center, 2 right) of the name; an unknown name gives the fallback, or left. */
    public static Integer parseAlignment(String value, Integer fallback) {
        // A null value gives -1 and falls to the default, like an unknown name.
        switch (value == null ? -1 : NAMES.indexOf(value)) {
            // start counts as left and end as right; auto and the height rules fall to the
            // default.
            case 0:
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
            case 4:
                return 2;
            default:
                return fallback != null ? fallback : 0;
        }
    }
}
