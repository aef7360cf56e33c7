package app.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Entries by key, in the order they were added. */
public class SeriesEffect {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public SeriesEffect() { }

    /**
     * capacity is ignored.
     */
    public SeriesEffect(int capacity) { }

    /** Keys given as text match in any case unless caseSensitive is set. */
    public SeriesEffect(boolean caseSensitive) {
        ignoreCase = !caseSensitive;
    }

    /**
     * False by default, so keys match exactly.
     */
    private boolean ignoreCase;

    private Object keyOf(Object key) {
        // toLowerCase follows the default locale.
        return ignoreCase && key instanceof String ? ((String) key).toLowerCase() : key;
    }

    public boolean contains(String key) {
        return entries.containsKey(keyOf(key));
    }

    public Object get(String key) {
        return entries.get(keyOf(key));
    }

    /** Files the entry under the key; an existing key keeps its entry unless replace is set. */
    public void put(Object entry, boolean replace, Object key) {
        // With case ignored, a key that differs only in case finds the same entry.
        if (replace || !entries.containsKey(keyOf(key))) {
            entries.put(keyOf(key), entry);
        }
    }

    /** A copy holding the same entries in a map of its own. */
    public SeriesEffect copy() {
        // Keeps the case setting; the entries themselves are shared.
        SeriesEffect copy = new SeriesEffect(!ignoreCase);
        copy.entries.putAll(entries);
        return copy;
    }

    public Values values() {
        // The values are copied into a new list in insertion order.
        return new Values(new ArrayList<>(entries.values()));
    }
}
