/**
 * A hash table kept in arrays: buckets holds the first entry of each chain (-1 for none), next
 * links the entries of a chain, and hashes, keys and values are kept per entry. Freed entries form
 * a list from freeList; count is the number of entries ever used.
 */
package app.util;

import java.util.ArrayList;

public class KeyTable {
    public int[] buckets;
    public int[] hashes;
    public int[] next;
    /** HashKey[] for tables of items, int[] for tables keyed by position. */
    public Object keys;
    public ArrayList values;
    public int count;
    public int freeList;
    public int freeCount;

    /** The key of entry index of a table keyed by position. */
    public int keyAt(int index) {
        // Casts keys to int[]; a table whose keys hold HashKey[] throws ClassCastException here.
        return ((int[]) keys)[index];
    }
}
