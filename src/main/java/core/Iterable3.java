package core;

import app.util.IndexedMap;
import java.util.ArrayList;

/** Named entries in the order they were added: their count, and the key and value at a position. */
public class Iterable3 extends IndexedMap<String, Object> {
    public int indexOf(String key) {
        return new ArrayList<>(entries.keySet()).indexOf(key);
    }

    public Object get(String key) {
        return entries.get(key);
    }
}
