package app.util;

import java.util.HashMap;

/** Values of style tags, or of style ids mapped to other style ids. */
public class StyleIndex {
    /**
     * Order matters: a name's array position is what indexOf returns, so "heading 3" gives 3.
     */
    private static final NameIndex BUILT_IN = new NameIndex(new String[]{"Normal", "heading 1", "heading 2", "heading 3",
            "heading 4", "heading 5", "heading 6", "heading 7", "heading 8", "heading 9"});
    public final HashMap<Integer, Integer> entries = new HashMap<>();

    /** The position of a built-in paragraph style name (Normal 0, then heading 1 to 9), or -1. */
    public static int indexOf(String key) {
        return BUILT_IN.indexOf(key);
    }

    /** Sets the tag's value; an existing tag keeps its value unless replace is set. */
    public void update(int tag, int value, boolean replace) {
        // Without replace the first value wins: update(5, 1, false) then update(5, 2, false) keeps
        // 1.
        if (replace || !entries.containsKey(tag)) {
            entries.put(tag, value);
        }
    }
}
