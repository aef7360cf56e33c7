package app.util;

import java.util.TreeMap;

/** Items at int positions that need not be contiguous; size is how many. */
public class SparseList {
    public int size;
    private final TreeMap<Integer, Object> items = new TreeMap<>();

    public Object get(int position, Object fallback) {
        Object item = items.get(position);
        return item != null ? item : fallback;
    }

    public void put(int position, document.ShapeNode item) {
        items.put(position, item);
        // size counts positions, not the highest one: putting 0 and 7 gives 2.
        size = items.size();
    }
}
