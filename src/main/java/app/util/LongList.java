/** A growing list of longs, such as packed points. */
package app.util;

import java.util.Arrays;

public class LongList {
    public long[] items;
    public int size;

    public LongList(int capacity) {
        // Capacity is at least 4, so the doubling in add never leaves the array at zero length.
        items = new long[Math.max(capacity, 4)];
    }

    public void add(long value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public long get(int index) {
        // Checks the index against size, not the array length, so unused slots past size are never
        // read.
        if (index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return items[index];
    }
}
