package app.util;

import engine.NamedMap;

/**
 * A map from names to values in insertion order, with names compared ignoring case when asked. A
 * missing name reads as the MISSING number, so maps of numbers need no null check.
 */
public class LinkedMap extends NamedMap {
    /**
     * A stored number equal to Integer.MIN_VALUE reads like a missing name; containsKey tells them
     * apart.
     */
    public static final int MISSING = Integer.MIN_VALUE;

    public final boolean ignoreCase;

    public LinkedMap() {
        this(false);
    }

    public LinkedMap(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    private String key(String name) {
        // When ignoring case the names are stored lowercased, so every lookup and store must pass
        // through here.
        return ignoreCase && name != null ? name.toLowerCase() : name;
    }

    public static boolean isMissing(int value) {
        return value == MISSING;
    }

    public boolean containsKey(String name) {
        return entries.containsKey(key(name));
    }

    /** The value of the name, or MISSING when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        String k = key(name);
        // The cast is unchecked: a missing name read as anything but a number throws
        // ClassCastException at the caller.
        return (T) (entries.containsKey(k) ? entries.get(k) : (Object) MISSING);
    }

    /** The position of the name in insertion order, or -1. */
    public int indexOf(String name) {
        // A linear walk over the names, so the cost grows with the map.
        int index = 0;
        String k = key(name);
        for (String existing : entries.keySet()) {
            if (existing.equals(k)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public void put(String name, Object value) {
        set(key(name), value);
    }

    /** Files a number under a name; an existing name keeps its number unless replace is set. */
    public void put(int value, String name, boolean replace) {
        if (replace || !containsKey(name)) {
            set(key(name), value);
        }
    }
}
