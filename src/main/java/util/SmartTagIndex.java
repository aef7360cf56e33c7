/** Smart tags by identity, each with the index of its start entry in the smart tag table. */
package util;

import java.util.IdentityHashMap;

public class SmartTagIndex {
    /**
     * Integer.MIN_VALUE marks a missing index, so that value cannot be told apart from a stored
     * one.
     */
    public static final int MISSING = Integer.MIN_VALUE;
    /**
     * Keyed by identity: equal tags that are distinct objects get separate entries.
     */
    private final IdentityHashMap<Object, Integer> indexes = new IdentityHashMap<>();

    public static boolean isMissing(int index) {
        return index == MISSING;
    }

    /** Records the index of the tag; without replace an index already recorded stays. */
    public void put(boolean replace, Object tag, int index) {
        // Without replace, the first index recorded stays.
        if (replace || !indexes.containsKey(tag)) {
            indexes.put(tag, index);
        }
    }

    public int indexOf(Object tag) {
        Integer index = indexes.get(tag);
        return index == null ? MISSING : index;
    }
}
