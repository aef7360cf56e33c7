package app.util;

import java.util.Arrays;

/**
 * Ints filed by int key in a chained hash table; a missing key reads as LinkedMap.MISSING. Entries
 * stand in insertion order in keys, values, nextEntries and flags (the hash of the key); buckets
 * holds the first entry of each chain, -1 for none.
 */
public class IntSparseMap {
    public int[] buckets;
    public int[] keys;
    public int[] values;
    public int[] nextEntries;
    public int[] flags;
    public int count;
    public int freeCount;
    public int freeList = -1;
    public int version;

    public IntSparseMap() {
        this(0);
    }

    public IntSparseMap(int capacity) {
        // Never below 4 slots, so doubling count in put always makes room.
        resize(Math.max(capacity, 4));
    }

    private void resize(int size) {
        buckets = new int[size];
        Arrays.fill(buckets, -1);
        // Entries keep their indexes across a resize; only the chains are rebuilt, from the hashes
        // kept in flags.
        keys = Arrays.copyOf(keys == null ? new int[0] : keys, size);
        values = Arrays.copyOf(values == null ? new int[0] : values, size);
        nextEntries = Arrays.copyOf(nextEntries == null ? new int[0] : nextEntries, size);
        flags = Arrays.copyOf(flags == null ? new int[0] : flags, size);
        for (int i = 0; i < count; i++) {
            // flags holds the hash with the sign bit cleared, so the bucket is never negative.
            int bucket = flags[i] % size;
            nextEntries[i] = buckets[bucket];
            buckets[bucket] = i;
        }
    }

    private int find(int key) {
        // Clearing the sign bit keeps hash % length non-negative; for example -5 gives 0x7FFFFFFB.
        int hash = key & 0x7fffffff;
        for (int i = buckets[hash % buckets.length]; i >= 0; i = nextEntries[i]) {
            if (flags[i] == hash && keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }

    /**
     * A linear scan over every entry used so far.
     */
    public boolean containsValue(int value) {
        for (int i = 0; i < count; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public int get(int key) {
        int index = find(key);
        // A stored value equal to MISSING reads the same as an absent key; containsKey tells them
        // apart.
        return index < 0 ? LinkedMap.MISSING : values[index];
    }

    public static boolean isMissing(int value) {
        return LinkedMap.isMissing(value);
    }

    /** Files the value; an existing key keeps its value unless replace is set. */
    public void put(int key, int value, boolean replace) {
        int index = find(key);
        if (index >= 0) {
            if (replace) {
                values[index] = value;
                // version moves only when a value is written; a put that keeps the old value
                // leaves it alone.
                version++;
            }
            return;
        }
        // Grows before the bucket is taken below, since doubling changes buckets.length and
        // rebuilds every chain.
        if (count == keys.length) {
            resize(count * 2);
        }
        int hash = key & 0x7fffffff;
        int bucket = hash % buckets.length;
        flags[count] = hash;
        keys[count] = key;
        values[count] = value;
        nextEntries[count] = buckets[bucket];
        // A new entry goes to the head of its chain.
        buckets[bucket] = count++;
        version++;
    }
}
