/** Two ints: as fields first and second, or packed in a long, x low and y high. */
package app.util;

public class IntPair {
    public final int kind;
    public int first;
    public int second;

    /** marker is ignored. */
    public IntPair(byte marker, int kind) {
        this.kind = kind;
    }

    public static long pack(int x, int y) {
        return ArrayUtil2.packInts(x, y);
    }
}
