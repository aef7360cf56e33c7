/*
 * Maps BoxBounds constants to lowercase color name strings through a static table that is filled
 * once when the class is initialised.
 */
package document;

import app.util.BoxBounds;
import app.util.RegexPattern;

public abstract class ColorNames {
    /**
     * Keys are matched by BoxBounds equality and hashCode; NONE maps to the word none, and get
     * returns null for a constant not put here.
     */
    public static final java.util.HashMap<BoxBounds, String> COLOR_NAMES = new java.util.HashMap<>(5);

    static {
        COLOR_NAMES.put(BoxBounds.NONE, "none");
        COLOR_NAMES.put(BoxBounds.MAROON, "maroon");
        COLOR_NAMES.put(BoxBounds.RED, "red");
        COLOR_NAMES.put(BoxBounds.YELLOW, "yellow");
        COLOR_NAMES.put(BoxBounds.OLIVE, "olive");
        COLOR_NAMES.put(BoxBounds.PURPLE, "purple");
        COLOR_NAMES.put(BoxBounds.FUCHSIA, "fuchsia");
        COLOR_NAMES.put(BoxBounds.WHITE, "white");
        COLOR_NAMES.put(BoxBounds.LIME, "lime");
        COLOR_NAMES.put(BoxBounds.GREEN, "green");
        COLOR_NAMES.put(BoxBounds.NAVY, "navy");
        COLOR_NAMES.put(BoxBounds.BLUE, "blue");
        COLOR_NAMES.put(BoxBounds.AQUA, "aqua");
        COLOR_NAMES.put(BoxBounds.TEAL, "teal");
        COLOR_NAMES.put(BoxBounds.BLACK, "black");
        COLOR_NAMES.put(BoxBounds.SILVER, "silver");
        COLOR_NAMES.put(BoxBounds.GRAY, "gray");
    }
}
