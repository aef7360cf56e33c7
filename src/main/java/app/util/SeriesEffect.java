package app.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Entries by key, in the order they were added. */
public class SeriesEffect {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public SeriesEffect() { }

    public SeriesEffect(int capacity) { }

    public Object get(String key) {
        return entries.get(key);
    }

    /** Files the entry under the key; an existing key keeps its entry unless replace is set. */
    public void put(Object entry, boolean replace, Object key) {
        if (replace || !entries.containsKey(key)) {
            entries.put(key, entry);
        }
    }

    public Values values() {
        return new Values(new ArrayList<>(entries.values()));
    }
}
