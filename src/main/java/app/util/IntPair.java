/** Two ints packed in a long, x low and y high. */
package app.util;

public class IntPair {
    public static long pack(int x, int y) {
        return ArrayUtil2.packInts(x, y);
    }
}
