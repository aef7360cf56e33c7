/** Argument checks, a string search and packing two ints into a long (x low, y high). */
package app.util;

public class ArrayUtil2 {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Index of the value in the names; comparison 5 ignores case, others compare exactly. -1 if absent. */
    public static int indexOf(Object names, int comparison, String value) {
        String[] array = (String[]) names;
        for (int i = 0; i < array.length; i++) {
            if (comparison == 5 ? array[i].equalsIgnoreCase(value) : array[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public static long pack(int x, int y) {
        return packInts(x, y);
    }

    public static long packInts(int x, int y) {
        return ((long) y << 32) | (x & 0xFFFFFFFFL);
    }
}
