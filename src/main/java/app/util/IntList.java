package app.util;

import java.util.Arrays;

/** A growable list of ints; size is the number of items. */
public class IntList {
    public int size;
    private int[] items = new int[8];

    public void add(int value) {
        if (size == items.length) {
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
}
