package app.util;

import java.util.HashMap;

/** Lookups in a font's table directory and in a table of runs. */
public class Crc32Table {
    /** The table record under the tag, or null. */
    public static Object findEntry(LinkedMap tables, String tag) {
        return tables.containsKey(tag) ? tables.get(tag) : null;
    }

    public static Object lookup(HashMap table, int key) {
        return table.get(key);
    }
}
