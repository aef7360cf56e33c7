package app.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** Entries in insertion order, reachable by position as well as by key; size is their number. */
public class IndexedMap<K, V> implements Iterable<V> {
    public final LinkedHashMap<K, V> entries = new LinkedHashMap<>();
    public int size;

    public void put(K key, V value) {
        // Putting a key that is already there replaces its value but keeps its first position.
        entries.put(key, value);
        size = entries.size();
    }

    public K keyAt(int index) {
        // Copies every key on each call, so the cost grows with size.
        return new ArrayList<>(entries.keySet()).get(index);
    }

    public V valueAt(int index) {
        return new ArrayList<>(entries.values()).get(index);
    }

    /** The values, in order. */
    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }

    /** Files slot under id. */
    @SuppressWarnings("unchecked")
    public void register(int slot, int id) {
        // The id is the key and the slot the value, both boxed Integers; this holds only when K
        // and V are Integer, or a later read throws ClassCastException.
        put((K) Integer.valueOf(id), (V) Integer.valueOf(slot));
    }
}
