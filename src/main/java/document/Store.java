package document;

import java.util.HashMap;

/** Values held by int slot; values it does not hold are looked up through fallback by its owner. */
public class Store {
    public ModelRef fallback;
    private final HashMap<Integer, Object> values = new HashMap<>();

    public Object get(int key) {
        // Gives null for a slot never set; fallback is not consulted here.
        return values.get(key);
    }

    public void set(int key, Object value) {
        values.put(key, value);
    }
}
