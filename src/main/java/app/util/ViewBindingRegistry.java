package app.util;

import java.util.HashMap;

/** Fills data binding's layout lookup: each layout tag maps to its layout id. */
public class ViewBindingRegistry {
    /**
     * Ids and tags alternate in the arguments. A repeated tag keeps secondId.
     */
    public static void putPair(int firstId, HashMap layouts, String firstTag, int secondId, String secondTag) {
        layouts.put(firstTag, firstId);
        layouts.put(secondTag, secondId);
    }
}
