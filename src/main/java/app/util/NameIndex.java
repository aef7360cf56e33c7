package app.util;

import java.util.HashMap;

/**
 * Names looked up by position: indexOf (or find) gives the index a name has in the table, -1 when
 * it is unknown. Names can be added later at a given index.
 */
public class NameIndex {
    private final HashMap<String, Integer> positions = new HashMap<>();

    public NameIndex() {
    }

    public NameIndex(String[] names) {
        for (int i = 0; i < names.length; i++) {
            // With putIfAbsent, a repeated name keeps its first index.
            positions.putIfAbsent(names[i], i);
        }
    }

    public int indexOf(String name) {
        // A null name is never looked up, so it gives -1 even after put stored it.
        Integer position = name == null ? null : positions.get(name);
        return position == null ? -1 : position;
    }

    public int find(String name) {
        return indexOf(name);
    }

    /** The index of the name, or the fallback when the name is unknown. */
    public int parse(int fallback, String name) {
        int position = indexOf(name);
        return position < 0 ? fallback : position;
    }

    /** Records the name at the index; a name already known keeps its index unless replace is set. */
    public void put(int index, String name, boolean replace) {
        // Without replace, a later put for a known name is ignored and the first index stays.
        if (replace || !positions.containsKey(name)) {
            positions.put(name, index);
        }
    }
}
