package app.util;

import java.util.ArrayList;

/** Numbers given to objects (paragraphs, chart series with an owner index out of range), looked up by the object itself. */
public class ErrorHandler {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Integer> values = new ArrayList<>();

    public ErrorHandler() {
    }

    /** The paragraph's number, or LinkedMap.MISSING. */
    public int get(Object paragraph) {
        int index = indexOf(paragraph);
        // An object with no number gives LinkedMap.MISSING.
        return index < 0 ? LinkedMap.MISSING : values.get(index);
    }

    public int indexOf(Object paragraph) {
        for (int i = 0; i < keys.size(); i++) {
            // Objects are compared by identity, so two equal but distinct objects get separate
            // numbers.
            if (keys.get(i) == paragraph) {
                return i;
            }
        }
        return -1;
    }

    /** Gives the paragraph a number; an existing one is kept unless replace is set. */
    public void put(boolean replace, Object paragraph, int value) {
        int index = indexOf(paragraph);
        // keys and values grow together, so index i of one matches index i of the other.
        if (index < 0) {
            keys.add(paragraph);
            values.add(value);
        } else if (replace) {
            values.set(index, value);
        }
    }

    public void report(boolean replace, Object key, int value) {
        // This is the same as put.
        put(replace, key, value);
    }
}
