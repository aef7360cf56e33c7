/*
 * Stores ints in an array that doubles when full, with size counting the leading slots in use.
 * get, set and removeAt reject an index at or past size, and clear just resets size, so later adds
 * overwrite the old values.
 */
package app.util;

import java.util.Arrays;

/** A growable list of ints; size is the number of items. */
public class IntList {
    public int size;
    private int[] items = new int[8];

    public void add(int value) {
        if (size == items.length) {
            // Capacity starts at 8 and goes 8, 16, 32 as items are added.
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public static IntList create() {
        return new IntList();
    }

    public int get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return items[index];
    }

    public void set(int index, int value) {
        if (index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        items[index] = value;
    }

    public void removeAt(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        // Shifts later items one slot left; removing index 1 of [4, 5, 6] gives [4, 6].
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        size--;
    }

    public void clear() {
        size = 0;
    }

    /** The index of the first item equal to value, or -1. */
    public int indexOf(int value) {
        for (int i = 0; i < size; i++) {
            if (items[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
