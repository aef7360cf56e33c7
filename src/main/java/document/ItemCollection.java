package document;

import java.util.ArrayList;
import java.util.HashMap;

/** Items filed by key; the index lists the keys in the order they were first filed. */
public class ItemCollection {
    public final HashMap<Integer, Object> items = new HashMap<>();
    public final Index index = new Index();

    public Index getIndex() {
        return index;
    }

    public void put(int key, Object item) {
        // Filing a key again replaces its item but keeps its place in the index and leaves count
        // as it is.
        if (items.put(key, item) == null) {
            index.keys.add(key);
            index.count++;
        }
    }

    public Object get(int key) {
        // null for a key that was never filed.
        return items.get(key);
    }

    public static final class Index {
        public final ArrayList<Integer> keys = new ArrayList<>();
        public int count;

        public ArrayList<Integer> getKeys() {
            return keys;
        }
    }
}
