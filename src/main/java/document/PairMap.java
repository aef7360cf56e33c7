package document;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Values filed under a pair of keys; a byte array as first key counts by its content. */
public class PairMap {
    private final HashMap<List<Object>, Object> values = new HashMap<>();

    /**
     * A byte array given as the first key is found by its content; as the second key it is found
     * by identity.
     */
    public Object get(Object first, Object second) {
        return values.get(key(first, second));
    }

    public void put(Object first, Object second, Object value) {
        values.put(key(first, second), value);
    }

    private static List<Object> key(Object first, Object second) {
        // ByteBuffer.wrap shares the array, so changing the array after put changes the key, and
        // the value may no longer be found.
        return Arrays.asList(first instanceof byte[] ? ByteBuffer.wrap((byte[]) first) : first, second);
    }
}
