/** Argument checks, a string search, array copies, type tests and packing two ints into a long (x low, y high). */
package app.util;

public class ArrayUtil2 {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            // The name becomes the exception message.
            throw new NullPointerException(name);
        }
    }

    /** Index of the value in the names; comparison 5 ignores case, others compare exactly. -1 if absent. */
    public static int indexOf(Object names, int comparison, String value) {
        // names must be a String[], or a ClassCastException is thrown. A null element throws
        // NullPointerException.
        String[] array = (String[]) names;
        for (int i = 0; i < array.length; i++) {
            if (comparison == 5 ? array[i].equalsIgnoreCase(value) : array[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the value among the first count items, or -1. */
    public static int indexOf(char value, char[] values, int count) {
        // count limits the search, so slots past it are ignored even when the array is longer.
        for (int i = 0; i < count; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public static long pack(int x, int y) {
        return packInts(x, y);
    }

    public static long packInts(int x, int y) {
        // The mask keeps a negative x out of the high half: pack(-1, 2) gives 0x00000002FFFFFFFF.
        return ((long) y << 32) | (x & 0xFFFFFFFFL);
    }

    /** Copies length items of one array into another, as System.arraycopy. */
    public static void copy(Object source, int sourceIndex, Object target, int targetIndex, int length) {
        System.arraycopy(source, sourceIndex, target, targetIndex, length);
    }

    /** Resets length items from index on to zero, false or null. */
    public static void clear(int index, int length, Object array) {
        // This works for primitive and object arrays alike, because a new array holds the type's
        // defaults.
        System.arraycopy(java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), length), 0, array, index, length);
    }

    /** Whether other is not null and of exactly the same class as value. */
    public static boolean isSameType(Object value, Object other) {
        // Classes must match exactly, so a subclass instance does not count. value must not be
        // null.
        return other != null && value.getClass() == other.getClass();
    }
}
