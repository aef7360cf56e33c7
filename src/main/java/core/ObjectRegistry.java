package core;

import java.util.HashMap;

/** Objects registered under their keys. */
public class ObjectRegistry extends HashMap<Object, Object> {
    public void register(Object key, Object value) {
        put(key, value);
    }
}
