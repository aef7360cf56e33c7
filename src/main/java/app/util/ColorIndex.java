package app.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Indices of colours: a colour table's index of each colour, and the slots of a theme's colour scheme. */
public class ColorIndex {
    /**
     * The list order is the scheme order, so a list position is a slot.
     */
    private static final List<String> SLOTS = Arrays.asList("dk1", "lt1", "dk2", "lt2", "accent1", "accent2", "accent3",
            "accent4", "accent5", "accent6", "hlink", "folHlink");
    private final HashMap<Integer, Integer> indices = new HashMap<>();

    /** The slot of a colour scheme element, in the scheme's order dk1, lt1, dk2, lt2, accent1 to 6, hlink, folHlink; -1 if none. */
    public static int indexOf(String slot) {
        // Case matters: "Accent1" gives -1.
        return SLOTS.indexOf(slot);
    }

    /** Records the colour's index; unless overwrite is set, the first index recorded for a colour stays. */
    public void put(boolean overwrite, BoxBounds color, int index) {
        if (overwrite) {
            // Keyed by the packed ARGB, so colours equal in all four parts, alpha included, share
            // one entry.
            indices.put(color.argb, index);
        } else {
            indices.putIfAbsent(color.argb, index);
        }
    }
}
