/*
 * Stores int-to-int pairs in parallel slot arrays: buckets holds the first slot of each chain,
 * next links slots within a chain, and hashes keeps each key's non-negative hash for matching and
 * rehashing. The arrays are created lazily, so a map built with capacity 0 stays empty until the
 * first put makes three slots. A new pair takes a slot from freeList while freeCount is above
 * zero, or else the slot at count, and all arrays grow when they are full.
 */
package core;

import java.util.Arrays;

/**
 * A hash map of int keys to int values: chained buckets over parallel slot arrays, freed slots reused
 * through freeList. A missing key reads as Integer.MIN_VALUE.
 */
public class IntMap {
    public int[] buckets;
    public int[] hashes;
    public int[] keys;
    public int[] values;
    public int[] next;
    public int count;
    public int freeList = -1;
    public int freeCount;
    public int version;

    public IntMap(int capacity) {
        if (capacity > 0) {
            init(capacity);
        }
    }

    private void init(int capacity) {
        buckets = new int[capacity];
        Arrays.fill(buckets, -1);
        hashes = new int[capacity];
        keys = new int[capacity];
        values = new int[capacity];
        next = new int[capacity];
        freeList = -1;
    }

    public static boolean isMissing(int value) {
        return value == Integer.MIN_VALUE;
    }

    private int find(int key) {
        if (buckets != null) {
            // Masking the sign bit keeps the bucket index non-negative: key -5 gives 2147483643,
            // which lands in bucket 0 of 3.
            int hash = key & 0x7fffffff;
            for (int slot = buckets[hash % buckets.length]; slot >= 0; slot = next[slot]) {
                if (hashes[slot] == hash && keys[slot] == key) {
                    return slot;
                }
            }
        }
        return -1;
    }

    public int get(int key) {
        int slot = find(key);
        // A value stored as Integer.MIN_VALUE reads the same as a missing key.
        return slot < 0 ? Integer.MIN_VALUE : values[slot];
    }

    /** Sets the value under the key; with add set, a key already there is an error. */
    public void put(int key, int value, boolean add) {
        int slot = find(key);
        if (slot >= 0) {
            if (add) {
                throw new IllegalArgumentException("An item with the same key has already been added.");
            }
            values[slot] = value;
            version++;
            return;
        }
        if (buckets == null) {
            init(3);
        }
        if (freeCount > 0) {
            slot = freeList;
            freeList = next[slot];
            freeCount--;
        } else {
            // When every slot is taken, capacity grows as count*2+1, so 3 becomes 7 and then 15.
            if (count == keys.length) {
                grow(count * 2 + 1);
            }
            slot = count++;
        }
        int hash = key & 0x7fffffff;
        int bucket = hash % buckets.length;
        hashes[slot] = hash;
        keys[slot] = key;
        values[slot] = value;
        // The new slot becomes the chain head, so it is found first in its bucket.
        next[slot] = buckets[bucket];
        buckets[bucket] = slot;
        version++;
    }

    private void grow(int capacity) {
        hashes = Arrays.copyOf(hashes, capacity);
        keys = Arrays.copyOf(keys, capacity);
        values = Arrays.copyOf(values, capacity);
        next = Arrays.copyOf(next, capacity);
        // Each slot is put back into a bucket because hash % capacity changes with the new length.
        buckets = new int[capacity];
        Arrays.fill(buckets, -1);
        for (int slot = 0; slot < count; slot++) {
            if (hashes[slot] >= 0) {
                int bucket = hashes[slot] % capacity;
                next[slot] = buckets[bucket];
                buckets[bucket] = slot;
            }
        }
    }

    public IntMapIterator iterator() {
        return new IntMapIterator(this);
    }
}
