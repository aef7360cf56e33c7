package app.util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Values kept in insertion order and found by NameKey through a chained hash table: buckets holds
 * the first entry of each chain (-1 for none), next the following one, hashes the key hashes.
 */
public class KeyedList {
    public int[] buckets;
    public int[] next = new int[0];
    public int[] hashes = new int[0];
    public NameKey[] keys = new NameKey[0];
    public final ArrayList<Object> values = new ArrayList<>();

    /** Adds the value, or replaces the value of an equal key. */
    public void put(NameKey key, Object value) {
        int hash = key.hashCode() & 0x7fffffff;
        // buckets stays null until the first put, so a search on an empty list is skipped.
        if (buckets != null) {
            for (int i = buckets[hash % buckets.length]; i >= 0; i = next[i]) {
                if (hashes[i] == hash && NameKey.keysEqual(keys[i], key)) {
                    // An equal key keeps its place in insertion order; only its value changes.
                    values.set(i, value);
                    return;
                }
            }
        }
        int count = values.size();
        // Full arrays grow to double their size (4 at first), and every chain is rebuilt, since
        // buckets depend on the length.
        if (count == keys.length) {
            int size = Math.max(4, count * 2);
            next = Arrays.copyOf(next, size);
            hashes = Arrays.copyOf(hashes, size);
            keys = Arrays.copyOf(keys, size);
            buckets = new int[size];
            Arrays.fill(buckets, -1);
            for (int i = 0; i < count; i++) {
                link(i);
            }
        }
        hashes[count] = hash;
        keys[count] = key;
        values.add(value);
        // Linked after any growth, so the new entry lands in the rebuilt buckets.
        link(count);
    }

    private void link(int index) {
        int bucket = hashes[index] % buckets.length;
        next[index] = buckets[bucket];
        buckets[bucket] = index;
    }
}
