package app.util;

import java.util.Arrays;

/** A growing list of ints. */
public final class IntArrayBuilder {
    public int[] items = new int[8];
    public int size;

    /** Inserts the first count values of source at the index. */
    public void insert(int index, int count, int[] source) {
        if (size + count > items.length) {
            // Grows to double the capacity, or to exactly enough when the insert is larger than
            // that.
            items = Arrays.copyOf(items, Math.max(items.length * 2, size + count));
        }
        // Moves the tail right before copying in, so it is not overwritten; index must lie from 0
        // to size.
        System.arraycopy(items, index, items, index + count, size - index);
        System.arraycopy(source, 0, items, index, count);
        size += count;
    }

    public int[] toArray() {
        return Arrays.copyOf(items, size);
    }
}
